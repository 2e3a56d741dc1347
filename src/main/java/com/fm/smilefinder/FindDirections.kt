/*
 * Companion factories return NavDirections for six global actions. Login, auth popup, sign-up
 * choice and profile take no arguments and use ActionOnlyNavDirections. Sign-up and countries
 * return private data classes whose arguments getter copies their fields into a new Bundle under
 * fixed string keys. There is no smiles-gallery action here.
 */
package com.fm.smilefinder

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Its global actions match those in AboutDirections and use the same R.id action IDs, so changes
 * to one should be made in both.
 */
class FindDirections private constructor() {
  companion object {
    fun actionGlobalLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_loginFragment)

    fun actionGlobalAuthPopupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_authPopupFragment)

    fun actionGlobalSignUpFragment(
      email: String,
      password: String,
      popupId: Int
    ): NavDirections = ActionGlobalSignUpFragment(email, password, popupId)

    fun actionGlobalSignUpChoiceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_signUpChoiceFragment)

    fun actionGlobalCountriesFragment(
      title: String,
      selectedId: String,
      key: String
    ): NavDirections = ActionGlobalCountriesFragment(title, selectedId, key)

    fun actionGlobalProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_profile)
  }

  /**
   * Equality covers all three fields, so directions built from the same email, password and
   * popupId compare equal.
   */
  private data class ActionGlobalSignUpFragment(
    val email: String,
    val password: String,
    val popupId: Int
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_global_signUpFragment

    /**
     * Each access creates a new Bundle holding two String entries and one Int entry.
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
     * The parameters are non-null Strings, so all three keys are always present in the Bundle.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("selectedId", this.selectedId)
      result.putString("key", this.key)
      return result
    }
  }
}
