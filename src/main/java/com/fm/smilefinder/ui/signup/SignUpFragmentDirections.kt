/*
 * Exposes this screen's global navigation actions as companion factories; each one only forwards
 * to the action of the same name in AboutDirections and passes its arguments through by name.
 */
package com.fm.smilefinder.ui.signup

import androidx.navigation.NavDirections
import com.fm.smilefinder.AboutDirections

/**
 * The private constructor leaves only the companion functions in use.
 */
class SignUpFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLoginFragment(): NavDirections = AboutDirections.actionGlobalLoginFragment()

        fun actionGlobalAuthPopupFragment(): NavDirections =
                AboutDirections.actionGlobalAuthPopupFragment()

        /**
         * Its argument names match the keys SignUpFragmentArgs.fromBundle requires.
         */
        fun actionGlobalSignUpFragment(
            email: String,
            password: String,
            popupId: Int
        ): NavDirections = AboutDirections.actionGlobalSignUpFragment(email = email, password =
                password, popupId = popupId)

        fun actionGlobalSignUpChoiceFragment(): NavDirections =
                AboutDirections.actionGlobalSignUpChoiceFragment()

        /**
         * title, selectedId and key match the bundle SignUpFragment builds by hand in
         * onCountryClicked.
         */
        fun actionGlobalCountriesFragment(
            title: String,
            selectedId: String,
            key: String
        ): NavDirections = AboutDirections.actionGlobalCountriesFragment(title = title, selectedId =
                selectedId, key = key)

        fun actionGlobalSmilesGalleryFragment(index: Int): NavDirections =
                AboutDirections.actionGlobalSmilesGalleryFragment(index)

        fun actionGlobalProfile(): NavDirections = AboutDirections.actionGlobalProfile()
    }
}
