// Stand-in for Firebase Auth's FirebaseAuthException (firebase-auth is not served here): a failed auth call with
// its error code (ERROR_WRONG_PASSWORD, ERROR_USER_NOT_FOUND, ...).
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(@NonNull String code, @NonNull String message) {
        super(message);
        errorCode = code;
    }

    @NonNull
    public String getErrorCode() {
        return errorCode;
    }
}
