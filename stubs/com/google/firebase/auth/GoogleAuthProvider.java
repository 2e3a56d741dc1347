// Stand-in for Firebase Auth's GoogleAuthProvider (firebase-auth is not served here): the Google token stands for
// the Google account.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    @NonNull
    public static AuthCredential getCredential(@Nullable String idToken, @Nullable String accessToken) {
        return new AuthCredential("google.com", null, idToken != null ? idToken : accessToken);
    }
}
