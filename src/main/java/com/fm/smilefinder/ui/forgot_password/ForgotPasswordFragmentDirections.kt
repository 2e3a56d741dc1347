/*
 * Holds no state and only forwards to AboutDirections. Each global action is passed on with its
 * arguments unchanged, so navigating from the forgot-password screen builds the same NavDirections
 * as AboutDirections does. The private constructor means it is used only through the companion
 * object.
 */
package com.fm.smilefinder.ui.forgot_password

import androidx.navigation.NavDirections
import com.fm.smilefinder.AboutDirections

class ForgotPasswordFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLoginFragment(): NavDirections = AboutDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthPopupFragment(): NavDirections =
        AboutDirections.actionGlobalAuthPopupFragment()

    /**
     * The email, password and popupId values are passed through as given.
     */
    fun actionGlobalSignUpFragment(
      email: String,
      password: String,
      popupId: Int,
    ): NavDirections = AboutDirections.actionGlobalSignUpFragment(email, password, popupId)

    fun actionGlobalSignUpChoiceFragment(): NavDirections =
        AboutDirections.actionGlobalSignUpChoiceFragment()

    fun actionGlobalCountriesFragment(
      title: String,
      selectedId: String,
      key: String,
    ): NavDirections = AboutDirections.actionGlobalCountriesFragment(title, selectedId, key)

    fun actionGlobalSmilesGalleryFragment(index: Int): NavDirections =
        AboutDirections.actionGlobalSmilesGalleryFragment(index)

    fun actionGlobalProfile(): NavDirections = AboutDirections.actionGlobalProfile()
  }
}
