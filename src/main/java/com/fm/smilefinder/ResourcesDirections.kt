/*
 * Builds the navigation directions for the app's global actions. Actions without arguments wrap
 * only their action id in ActionOnlyNavDirections. The sign-up and countries actions use private
 * data classes that hold their values and pack them into a Bundle under fixed keys. Callers can
 * only get directions through the companion functions, because the constructor is private.
 */
package com.fm.smilefinder

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class ResourcesDirections private constructor() {
  private data class ActionGlobalSignUpFragment(
    val email: String,
    val password: String,
    val popupId: Int
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_global_signUpFragment

    /**
     * A new Bundle is built on every read, so it always reflects the current values. The keys
     * "email", "password" and "popupId" must match the argument names the destination reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("email", this.email)
      result.putString("password", this.password)
      result.putInt("popupId", this.popupId)
      return result
    }
  }

  private data class ActionGlobalCountriesFragment(
    val title: String,
    val selectedId: String,
    val key: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_global_countriesFragment

    /**
     * All three values are stored as strings under the keys "title", "selectedId" and "key".
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("selectedId", this.selectedId)
      result.putString("key", this.key)
      return result
    }
  }

  /**
   * Each function returns a new NavDirections object. Only the sign-up and countries actions carry
   * arguments.
   */
  companion object {
    fun actionGlobalLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_loginFragment)

    fun actionGlobalAuthPopupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_authPopupFragment)

    fun actionGlobalSignUpFragment(
      email: String,
      password: String,
      popupId: Int
    ): NavDirections = ActionGlobalSignUpFragment(
        email,
        password,
        popupId
        )

    fun actionGlobalSignUpChoiceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_signUpChoiceFragment)

    fun actionGlobalCountriesFragment(
      title: String,
      selectedId: String,
      key: String
    ): NavDirections = ActionGlobalCountriesFragment(
        title,
        selectedId,
        key
        )

    fun actionGlobalProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_profile)
  }
}
