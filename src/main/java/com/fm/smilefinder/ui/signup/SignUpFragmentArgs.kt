/*
 * Carries the sign-up screen's three navigation arguments and converts them to and from a Bundle
 * under the keys "email", "password" and "popupId". toBundle writes exactly the keys that
 * fromBundle requires, so a round trip gives back an equal object.
 */
package com.fm.smilefinder.ui.signup

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignUpFragmentArgs(
    val email: String,
    val password: String,
    val popupId: Int
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("password", this.password)
        result.putInt("popupId", this.popupId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpFragmentArgs {
            // Sets the class loader the bundle uses when it unpacks its stored values.
            bundle.setClassLoader(SignUpFragmentArgs::class.java.classLoader)
            // Each key must be present and each string non-null, or IllegalArgumentException is
            // thrown; for example, a bundle holding only email and password fails at popupId.
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __password : String?
            if (bundle.containsKey("password")) {
                __password = bundle.getString("password")
                if (__password == null) {
                    throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"password\" is missing and does not have an android:defaultValue")
            }
            val __popupId : Int
            if (bundle.containsKey("popupId")) {
                __popupId = bundle.getInt("popupId")
            } else {
                throw IllegalArgumentException("Required argument \"popupId\" is missing and does not have an android:defaultValue")
            }
            return SignUpFragmentArgs(__email, __password, __popupId)
        }
    }
}
