/*
 * Builds the NavDirections for the register graph's global actions. Actions without arguments use
 * ActionOnlyNavDirections; the two with arguments are private data classes that pack their fields
 * into a Bundle each time arguments is read. The private constructor leaves the companion factory
 * functions as the only entry points.
 */
package com.fm.smilefinder

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class RegisterDirections private constructor() {

    /**
     * Being a data class gives value equality, so two directions with the same email, password and
     * popupId compare equal.
     */
    private data class ActionGlobalSignUpFragment(
        val email: String,
        val password: String,
        val popupId: Int
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read; the keys must match the argument names
                // declared on the target destination.
                val result = Bundle()
                result.putString("email", this.email)
                result.putString("password", this.password)
                result.putInt("popupId", this.popupId)
                return result
            }

        override val actionId: Int
            get() = R.id.action_global_signUpFragment
    }

    private data class ActionGlobalCountriesFragment(
        val title: String,
        val selectedId: String,
        val key: String
    ) : NavDirections {
        override val arguments: Bundle
            get() {
                // All three values go in as strings, so the destination must declare title,
                // selectedId and key as string arguments.
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("selectedId", this.selectedId)
                result.putString("key", this.key)
                return result
            }

        override val actionId: Int
            get() = R.id.action_global_countriesFragment
    }

    companion object {
        fun actionGlobalLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_loginFragment)

        fun actionGlobalAuthPopupFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_authPopupFragment)

        fun actionGlobalSignUpFragment(email: String, password: String, popupId: Int): NavDirections = ActionGlobalSignUpFragment(email, password, popupId)

        fun actionGlobalSignUpChoiceFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_signUpChoiceFragment)

        fun actionGlobalCountriesFragment(
            title: String,
            selectedId: String,
            key: String
        ): NavDirections = ActionGlobalCountriesFragment(title, selectedId, key)

        fun actionGlobalProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_global_profile)
    }
}
