/*
 * Navigation directions available from ImageFragment. Every function forwards to the matching
 * RegisterDirections action with its arguments unchanged, so these global actions behave the same
 * as in that graph. The private constructor leaves the companion functions as the only entry
 * points.
 */
package com.fm.smilefinder.ui.common

import androidx.navigation.NavDirections
import com.fm.smilefinder.RegisterDirections

class ImageFragmentDirections private constructor() {
        companion object {
            fun actionGlobalLoginFragment(): NavDirections =
                RegisterDirections.actionGlobalLoginFragment()

            fun actionGlobalAuthPopupFragment(): NavDirections =
                RegisterDirections.actionGlobalAuthPopupFragment()

            /**
             * email, password and popupId are passed through in the same order.
             */
            fun actionGlobalSignUpFragment(
                email: String,
                password: String,
                popupId: Int,
            ): NavDirections = RegisterDirections.actionGlobalSignUpFragment(email, password,
                popupId)

            fun actionGlobalSignUpChoiceFragment(): NavDirections =
                RegisterDirections.actionGlobalSignUpChoiceFragment()

            fun actionGlobalCountriesFragment(
                title: String,
                selectedId: String,
                key: String,
            ): NavDirections = RegisterDirections.actionGlobalCountriesFragment(title, selectedId,
                key)

            fun actionGlobalProfile(): NavDirections =
                RegisterDirections.actionGlobalProfile()
        }
    }
