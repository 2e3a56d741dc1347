/*
 * Lists the global navigation actions that can be taken from the comment screen. Each one forwards
 * its arguments unchanged to the matching AboutDirections function and returns that NavDirections.
 * The private constructor means the class is used only through its companion functions.
 */
package com.fm.smilefinder.ui.cases

import androidx.navigation.NavDirections
import com.fm.smilefinder.AboutDirections

class CommentFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLoginFragment(): NavDirections =
        AboutDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthPopupFragment(): NavDirections =
        AboutDirections.actionGlobalAuthPopupFragment()

    fun actionGlobalSignUpFragment(
      email: String,
      password: String,
      popupId: Int
    ): NavDirections = AboutDirections.actionGlobalSignUpFragment(email, password, popupId)

    fun actionGlobalSignUpChoiceFragment(): NavDirections =
        AboutDirections.actionGlobalSignUpChoiceFragment()

    /**
     * All three strings are passed through in order. Their meaning is decided by AboutDirections.
     */
    fun actionGlobalCountriesFragment(
      title: String,
      selectedId: String,
      key: String
    ): NavDirections = AboutDirections.actionGlobalCountriesFragment(title, selectedId,
        key)

    fun actionGlobalSmilesGalleryFragment(index: Int): NavDirections =
        AboutDirections.actionGlobalSmilesGalleryFragment(index)

    fun actionGlobalProfile(): NavDirections = AboutDirections.actionGlobalProfile()
  }
}
