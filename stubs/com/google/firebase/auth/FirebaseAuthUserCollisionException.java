// Stand-in for Firebase Auth's FirebaseAuthUserCollisionException (firebase-auth is not served here): an e-mail address or credential is already taken by another account.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(@NonNull String code, @NonNull String message) {
        super(code, message);
    }
}
