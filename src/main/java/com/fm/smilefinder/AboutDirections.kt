/*
 * Builds the NavDirections objects used to fire global navigation actions. Actions without
 * arguments wrap their R.id action in ActionOnlyNavDirections. Actions that carry data return a
 * private data class that pairs a fixed action ID with a Bundle of its fields. The constructor is
 * private, so callers reach these only through the companion factories.
 */
package com.fm.smilefinder

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class AboutDirections private constructor() {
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

    fun actionGlobalSmilesGalleryFragment(index: Int): NavDirections =
        ActionGlobalSmilesGalleryFragment(index)

    fun actionGlobalProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_profile)
  }

  /**
   * As a data class, two instances with equal email, password and popupId compare equal, so
   * identical navigation requests are interchangeable.
   */
  private data class ActionGlobalSignUpFragment(
    val email: String,
    val password: String,
    val popupId: Int
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_global_signUpFragment

    /**
     * A fresh Bundle is built on every read, so changing a returned Bundle never alters this
     * object or later reads.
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

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title", this.title)
      result.putString("selectedId", this.selectedId)
      result.putString("key", this.key)
      return result
    }
  }

  private data class ActionGlobalSmilesGalleryFragment(
    val index: Int
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_global_smilesGalleryFragment

    /**
     * For index 3, the Bundle holds the single Int entry "index" set to 3.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("index", this.index)
      return result
    }
  }
}
