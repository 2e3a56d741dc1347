/*
 * Rebuilds the forgot-password screen's arguments from a navigation Bundle, requiring a non-null
 * email.
 */
package com.fm.smilefinder.ui.forgot_password

import android.os.Bundle
import androidx.navigation.NavArgs

data class ForgotPasswordFragmentArgs(
    val email: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ForgotPasswordFragmentArgs {
            // Set before reading, so the bundle unparcels with this class's loader.
            bundle.classLoader = ForgotPasswordFragmentArgs::class.java.classLoader
            val __email : String
            // A missing key and a key holding null both throw IllegalArgumentException, each with
            // its own message.
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                    ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return ForgotPasswordFragmentArgs(__email)
        }
    }
}
