/*
 * Builds the navigation actions that leave the find screen. Two of them are local: one to the
 * treatment center screen and one to the comment screen. The others are global actions forwarded
 * to FindDirections. Each local action is a private data class whose actionId names the
 * destination and whose arguments getter builds a new Bundle on every read. At runtime the getter
 * checks whether each argument type implements Parcelable or Serializable and stores the value
 * under its key, throwing UnsupportedOperationException if the type implements neither.
 */
package com.fm.smilefinder.ui.find

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.fm.smilefinder.FindDirections
import com.fm.smilefinder.R
import com.fm.smilefinder.sources.cases.data.Candidate
import com.fm.smilefinder.sources.tc.data.TreatmentCenter
import com.fm.smilefinder.ui.cases.CommentScreenType

import java.io.Serializable

class FindFragmentDirections private constructor() {
  /**
   * Because this is a data class, two actions holding equal centers compare equal.
   */
  private data class ActionFindFragmentToTreatmentCenterFragment(
    val tc: TreatmentCenter
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_findFragment_to_treatmentCenterFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a type implementing both is stored as
      // Parcelable. The cast depends on this runtime check, which is why the compiler warning is
      // suppressed.
      if (Parcelable::class.java.isAssignableFrom(TreatmentCenter::class.java)) {
        result.putParcelable("tc", this.tc as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TreatmentCenter::class.java)) {
        result.putSerializable("tc", this.tc as Serializable)
      } else {
        throw UnsupportedOperationException(TreatmentCenter::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionFindFragmentToCommentFragment(
    val candidate: Candidate?,
    val screenType: CommentScreenType
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_findFragment_to_commentFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Candidate::class.java)) {
        // candidate may be null, and the nullable cast lets a null value be put under the key
        // instead of failing.
        result.putParcelable("candidate", this.candidate as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Candidate::class.java)) {
        result.putSerializable("candidate", this.candidate as Serializable?)
      } else {
        throw UnsupportedOperationException(Candidate::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // screenType cannot be null, so it is cast without the nullable form. Its type is checked on
      // its own, independently of the candidate.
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
    fun actionFindFragmentToTreatmentCenterFragment(tc: TreatmentCenter): NavDirections =
        ActionFindFragmentToTreatmentCenterFragment(tc)

    fun actionFindFragmentToCommentFragment(candidate: Candidate?, screenType: CommentScreenType):
        NavDirections = ActionFindFragmentToCommentFragment(candidate, screenType)

    /**
     * The global actions from here on return whatever FindDirections builds, with their arguments
     * passed on in the same order.
     */
    fun actionGlobalLoginFragment(): NavDirections = FindDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthPopupFragment(): NavDirections =
        FindDirections.actionGlobalAuthPopupFragment()

    fun actionGlobalSignUpFragment(
      email: String,
      password: String,
      popupId: Int
    ): NavDirections = FindDirections.actionGlobalSignUpFragment(email, password, popupId)

    fun actionGlobalSignUpChoiceFragment(): NavDirections =
        FindDirections.actionGlobalSignUpChoiceFragment()

    fun actionGlobalCountriesFragment(
      title: String,
      selectedId: String,
      key: String
    ): NavDirections = FindDirections.actionGlobalCountriesFragment(title,
        selectedId, key)

    fun actionGlobalProfile(): NavDirections = FindDirections.actionGlobalProfile()
  }
}
