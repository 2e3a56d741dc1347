/*
 * Gives this screen the graph-wide actions by forwarding each one unchanged to RegisterDirections,
 * so callers get the same NavDirections as from the shared graph. It has no instances, and only
 * the companion functions are used.
 */
package com.fm.smilefinder.ui.resources

import androidx.navigation.NavDirections
import com.fm.smilefinder.RegisterDirections

class ResourceChooserFragmentDirections private constructor() {
  companion object {
    fun actionGlobalLoginFragment(): NavDirections =
      RegisterDirections.actionGlobalLoginFragment()
  
    fun actionGlobalAuthPopupFragment(): NavDirections =
      RegisterDirections.actionGlobalAuthPopupFragment()
  
    /**
     * Arguments are passed through in the same order, with no checks.
     */
    fun actionGlobalSignUpFragment(
      email: String,
      password: String,
      popupId: Int
    ): NavDirections =
      RegisterDirections.actionGlobalSignUpFragment(email, password, popupId)
  
    fun actionGlobalSignUpChoiceFragment(): NavDirections =
      RegisterDirections.actionGlobalSignUpChoiceFragment()
  
    fun actionGlobalCountriesFragment(
      title: String,
      selectedId: String,
      key: String
    ): NavDirections =
      RegisterDirections.actionGlobalCountriesFragment(title, selectedId, key)
  
    fun actionGlobalProfile(): NavDirections = RegisterDirections.actionGlobalProfile()
  }
}
