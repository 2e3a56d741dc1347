/*
 * Builds the navigation directions for each destination reachable from the profile screen. Three
 * actions carry no arguments and use ActionOnlyNavDirections. The comment action wraps an optional
 * Candidate and a CommentScreenType in a private data class, which packs them into a Bundle
 * whenever arguments is read. The private constructor leaves the companion functions as the only
 * way to obtain directions.
 */
package com.fm.smilefinder.ui.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fm.smilefinder.R
import com.fm.smilefinder.sources.cases.data.Candidate
import com.fm.smilefinder.ui.cases.CommentScreenType
import java.io.Serializable

class ProfileFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal arguments compare equal.
   */
  private data class ActionProfileFragmentToCommentFragment(
    public val candidate: Candidate?,
    public val screenType: CommentScreenType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileFragment_to_commentFragment

    /**
     * Each argument type is checked at runtime, preferring Parcelable and then Serializable. A
     * type that is neither throws UnsupportedOperationException when arguments is read, not when
     * the directions are created.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Candidate::class.java)) {
          // A null candidate is stored as a null value under the key "candidate"; navigateToIdea
          // in the profile screen passes null here.
          result.putParcelable("candidate", this.candidate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Candidate::class.java)) {
          result.putSerializable("candidate", this.candidate as Serializable?)
        } else {
          throw UnsupportedOperationException(Candidate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CommentScreenType::class.java)) {
          // screenType is non-null, so its cast uses the non-nullable type, unlike the candidate
          // cast above.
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
    public fun actionProfileFragmentToChangePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_changePasswordFragment)

    public fun actionProfileFragmentToDeleteProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_deleteProfileFragment)

    public fun actionProfileFragmentToEditProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_editProfileFragment)

    /**
     * The only entry point that takes arguments; the other three actions always navigate without a
     * Bundle payload.
     */
    public fun actionProfileFragmentToCommentFragment(candidate: Candidate?,
        screenType: CommentScreenType): NavDirections =
        ActionProfileFragmentToCommentFragment(candidate, screenType)
  }
}
