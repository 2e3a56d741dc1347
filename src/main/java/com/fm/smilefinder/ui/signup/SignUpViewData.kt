/*
 * Sign-up form data whose bindable validity also requires agreement to the privacy policy;
 * isSocialUser is true when the email or the password is missing or blank.
 */
package com.fm.smilefinder.ui.signup

import androidx.databinding.Bindable

import com.fm.smilefinder.ui.base.UserViewData

class SignUpViewData(
    val email: String? = null,
    val password: String? = null
) : UserViewData() {

    var privacyPolicyAgreed: Boolean = false
        set(value) {
            // Compare validity before and after the write so notifyChange runs only when validity
            // flips.
            val prev = valid
            field = value
            if (prev != valid) {
                notifyChange()
            }
        }

    override val valid: Boolean
        @Bindable
        get() = super.valid && privacyPolicyAgreed


    fun isSocialUser(): Boolean = email.isNullOrBlank() || password.isNullOrBlank()
}
