// Stand-in for Firebase Auth's FirebaseAuthInvalidUserException (firebase-auth is not served here): the account is missing, disabled or not the expected one.
package com.google.firebase.auth;

import androidx.annotation.NonNull;

public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
    public FirebaseAuthInvalidUserException(@NonNull String code, @NonNull String message) {
        super(code, message);
    }
}
