/*
 * Gives the countries screen its global navigation actions by forwarding each call to
 * AboutDirections, so callers get a NavDirections without building one. The private constructor
 * leaves the companion functions as the only way in, and the sign-up and countries actions hand
 * their arguments on unchanged.
 */
package com.fm.smilefinder.ui.content.countries

import androidx.navigation.NavDirections

import com.fm.smilefinder.AboutDirections

class CountriesFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLoginFragment(): NavDirections = AboutDirections.actionGlobalLoginFragment()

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
     * title, selectedId and key are all strings passed on in this order, so swapping two of them
     * still compiles but sends the wrong values.
     */
    fun actionGlobalCountriesFragment(
      title: String,
      selectedId: String,
      key: String
    ): NavDirections = AboutDirections.actionGlobalCountriesFragment(title,
        selectedId, key)

    fun actionGlobalSmilesGalleryFragment(index: Int): NavDirections =
        AboutDirections.actionGlobalSmilesGalleryFragment(index)

    fun actionGlobalProfile(): NavDirections = AboutDirections.actionGlobalProfile()
  }
}
