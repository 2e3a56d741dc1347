// Stand-in for Firebase Auth's FirebaseAuthRecentLoginRequiredException (firebase-auth is not served here): a sensitive change needs a recent sign-in.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FirebaseAuthRecentLoginRequiredException extends FirebaseAuthException {
    public FirebaseAuthRecentLoginRequiredException(@NonNull String code, @NonNull String message) {
        super(code, message);
    }
}
