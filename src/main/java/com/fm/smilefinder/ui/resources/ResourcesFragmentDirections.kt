/*
 * Builds NavDirections objects for every navigation that leaves the resources screen. The one
 * screen-specific action carries a nullable candidate and a screen type, and packs both into a
 * Bundle each time its arguments are read. The global actions only forward to ResourcesDirections.
 * The class has a private constructor, so callers use only the companion factories.
 */
package com.fm.smilefinder.ui.resources

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fm.smilefinder.R
import com.fm.smilefinder.ResourcesDirections
import com.fm.smilefinder.sources.cases.data.Candidate
import com.fm.smilefinder.ui.cases.CommentScreenType
import java.io.Serializable

class ResourcesFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same arguments are equal; actionId is the same for
   * every instance.
   */
  private data class ActionResourcesFragmentToCommentFragment(
    val candidate: Candidate?,
    val screenType: CommentScreenType
  ) : NavDirections {
    public override val actionId: Int get() = R.id.action_resourcesFragment_to_commentFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      val result = Bundle()
      // The put method is chosen by checking the declared class, not the value, so a null
      // candidate is still stored under the same key as a null Parcelable or Serializable.
      if (Parcelable::class.java.isAssignableFrom(Candidate::class.java)) {
        result.putParcelable("candidate", this.candidate as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Candidate::class.java)) {
        result.putSerializable("candidate", this.candidate as Serializable?)
      } else {
        // Reached only when the type implements neither interface; navigating then fails when the
        // arguments are read.
        throw UnsupportedOperationException(Candidate::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(CommentScreenType::class.java)) {
        result.putParcelable("screenType", this.screenType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CommentScreenType::class.java)) {
        result.putSerializable("screenType", this.screenType as Serializable)
      } else {
        throw UnsupportedOperationException(CommentScreenType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionResourcesFragmentToCommentFragment(candidate: Candidate?,
        screenType: CommentScreenType): NavDirections =
        ActionResourcesFragmentToCommentFragment(candidate, screenType)

    /**
     * The global factories add nothing of their own and return whatever ResourcesDirections builds
     * for the same arguments.
     */
    fun actionGlobalLoginFragment(): NavDirections =
        ResourcesDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthPopupFragment(): NavDirections =
        ResourcesDirections.actionGlobalAuthPopupFragment()

    fun actionGlobalSignUpFragment(
      email: String,
      password: String,
      popupId: Int
    ): NavDirections = ResourcesDirections.actionGlobalSignUpFragment(email, password, popupId)

    fun actionGlobalSignUpChoiceFragment(): NavDirections =
        ResourcesDirections.actionGlobalSignUpChoiceFragment()

    fun actionGlobalCountriesFragment(
      title: String,
      selectedId: String,
      key: String
    ): NavDirections = ResourcesDirections.actionGlobalCountriesFragment(title, selectedId,
        key)

    fun actionGlobalProfile(): NavDirections = ResourcesDirections.actionGlobalProfile()
  }
}
