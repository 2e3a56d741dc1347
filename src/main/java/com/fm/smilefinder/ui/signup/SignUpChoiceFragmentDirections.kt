/*
 * Gives this screen its global navigation actions by delegating each one to AboutDirections, so
 * the NavDirections returned are identical to those built there.
 */
package com.fm.smilefinder.ui.signup

import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import com.fm.smilefinder.AboutDirections

class SignUpChoiceFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLoginFragment(): NavDirections = AboutDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthPopupFragment(): NavDirections =
        AboutDirections.actionGlobalAuthPopupFragment()

    /**
     * The arguments pass through unchanged; popupId must be a destination resource id.
     */
    fun actionGlobalSignUpFragment(
      email: String,
      password: String,
      @IdRes
      popupId: Int
    ): NavDirections = AboutDirections.actionGlobalSignUpFragment(email, password, popupId)

    fun actionGlobalSignUpChoiceFragment(): NavDirections =
        AboutDirections.actionGlobalSignUpChoiceFragment()

    fun actionGlobalCountriesFragment(
      title: String,
      selectedId: String,
      key: String
    ): NavDirections = AboutDirections.actionGlobalCountriesFragment(title, selectedId, key)

    fun actionGlobalSmilesGalleryFragment(index: Int): NavDirections =
        AboutDirections.actionGlobalSmilesGalleryFragment(index)

    fun actionGlobalProfile(): NavDirections = AboutDirections.actionGlobalProfile()
  }
}
