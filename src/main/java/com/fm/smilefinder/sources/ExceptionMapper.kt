/*
 * Turns an exception, usually from Firebase Auth, into a localized message for the user. A null
 * exception gives null. Weak-password and recent-login errors are matched by type alone.
 * Invalid-user, invalid-credential and user-collision errors are matched by their errorCode string
 * in mapAuthException. Any other exception, and any unlisted code, falls back to the exception's
 * own localizedMessage.
 */
package com.fm.smilefinder.sources

import android.content.Context
import com.fm.smilefinder.R
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException

object ExceptionMapper {
    /**
     * The result can also be null when the fallback localizedMessage is null, so callers cannot
     * tell that case apart from a null input.
     */
    fun mapException(context: Context, exception: Exception?): String? {
        exception ?: return null
        return when (exception) {
            // Weak-password and recent-login errors are kinds of invalid-credential and invalid-user errors,
            // so they are matched first.
            is FirebaseAuthWeakPasswordException -> context.getString(R.string.auth_error_code_weak_password)
            is FirebaseAuthRecentLoginRequiredException -> context.getString(
                R.string.auth_error_recent_login_required)
            is FirebaseAuthInvalidUserException -> mapAuthException(context, exception)
            is FirebaseAuthInvalidCredentialsException -> mapAuthException(context, exception)
            is FirebaseAuthUserCollisionException -> mapAuthException(context, exception)
            else -> exception.localizedMessage
        }
    }

    /**
     * Codes are compared as exact strings, so a code missing from this list, such as a collision
     * code other than ERROR_EMAIL_ALREADY_IN_USE, gets the exception's localizedMessage instead of
     * an app string.
     */
    private fun mapAuthException(context: Context, e: FirebaseAuthException): String? {
        return when (e.errorCode) {
            "ERROR_USER_TOKEN_EXPIRED" -> context.getString(
                R.string.auth_error_code_user_token_expired)
            "ERROR_INVALID_CREDENTIAL" -> context.getString(
                R.string.auth_error_code_invalid_credential)
            "ERROR_USER_NOT_FOUND" -> context.getString(
                R.string.auth_error_code_user_not_found)
            "ERROR_USER_DISABLED" -> context.getString(
                R.string.auth_error_code_user_disabled)
            "ERROR_WRONG_PASSWORD" -> context.getString(
                R.string.auth_error_code_wrong_password)
            "ERROR_EMAIL_ALREADY_IN_USE" -> context.getString(
                R.string.auth_error_code_email_already_in_use)
            "ERROR_TOO_MANY_REQUESTS" -> context.getString(
                R.string.auth_error_code_too_many_requests)
            "ERROR_INVALID_EMAIL" -> context.getString(
                R.string.auth_error_code_invalid_email)
            else -> e.localizedMessage
        }
    }
}
