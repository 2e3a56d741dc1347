/*
 * Holds no state and forwards every global navigation action to AboutDirections. Code in the auth
 * popup package can therefore build the same NavDirections, with unchanged arguments, under this
 * class's name. It cannot be instantiated and is used only through its companion object.
 */
package com.fm.smilefinder.ui.login

import androidx.navigation.NavDirections
import com.fm.smilefinder.AboutDirections

class AuthPopupFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLoginFragment(): NavDirections = AboutDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthPopupFragment(): NavDirections =
        AboutDirections.actionGlobalAuthPopupFragment()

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
