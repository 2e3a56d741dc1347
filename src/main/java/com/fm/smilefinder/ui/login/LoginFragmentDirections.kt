/*
 * Builds the NavDirections objects that the login screen hands to a NavController. The one local
 * action carries an email argument. Every global action forwards its arguments unchanged to
 * AboutDirections. As a result, each global route resolves to the same NavDirections whether it is
 * requested from here or from AboutDirections.
 */
package com.fm.smilefinder.ui.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.fm.smilefinder.AboutDirections
import com.fm.smilefinder.R

class LoginFragmentDirections private constructor() {
  /**
   * Private, so callers can only get it through the companion factory, which returns it typed as
   * NavDirections. Being a data class, two instances with the same email compare equal.
   */
  private data class ActionLoginFragmentToForgotPasswordFragment(
    val email: String
  ) : NavDirections {
    /**
     * A new Bundle is built on every read, with the email stored under the key "email". The
     * destination reads its argument by that key, so the two names must stay identical.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("email", this.email)
      return result
    }

    override val actionId: Int get() = R.id.action_loginFragment_to_forgotPasswordFragment
  }

  companion object {
    fun actionLoginFragmentToForgotPasswordFragment(email: String): NavDirections =
        ActionLoginFragmentToForgotPasswordFragment(email)

    /**
     * Adds nothing of its own. Like the other global actions below, it delegates to
     * AboutDirections so both classes expose the same routes.
     */
    fun actionGlobalLoginFragment(): NavDirections =
        AboutDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthPopupFragment(): NavDirections =
        AboutDirections.actionGlobalAuthPopupFragment()

    fun actionGlobalSignUpFragment(
      email: String,
      password: String,
      popupId: Int
    ): NavDirections =
        AboutDirections.actionGlobalSignUpFragment(email, password, popupId)

    fun actionGlobalSignUpChoiceFragment(): NavDirections =
        AboutDirections.actionGlobalSignUpChoiceFragment()

    fun actionGlobalCountriesFragment(
      title: String,
      selectedId: String,
      key: String
    ): NavDirections = AboutDirections.actionGlobalCountriesFragment(title, selectedId, key)

    fun actionGlobalSmilesGalleryFragment(index: Int): NavDirections =
        AboutDirections.actionGlobalSmilesGalleryFragment(index)

    fun actionGlobalProfile(): NavDirections =
        AboutDirections.actionGlobalProfile()
  }
}
