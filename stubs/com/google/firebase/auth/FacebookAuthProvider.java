// Stand-in for Firebase Auth's FacebookAuthProvider (firebase-auth is not served here): the access token stands
// for the Facebook account.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FacebookAuthProvider {
    private FacebookAuthProvider() {
    }

    @NonNull
    public static AuthCredential getCredential(@NonNull String accessToken) {
        return new AuthCredential("facebook.com", null, accessToken);
    }
}
