// Stand-in for Firebase Auth's EmailAuthProvider (firebase-auth is not served here).
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class EmailAuthProvider {
    private EmailAuthProvider() {
    }

    @NonNull
    public static AuthCredential getCredential(@NonNull String email, @NonNull String password) {
        return new AuthCredential("password", email, password);
    }
}
