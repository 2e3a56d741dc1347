/*
 * Builds the navigation directions that leave the cases screen. Each companion function wraps its
 * arguments in a private data class that implements NavDirections: actionId names the navigation
 * action, and the arguments getter packs the stored values into a new Bundle each time it is read.
 * Global actions are passed straight through to RegisterDirections. Candidate and
 * CommentScreenType values are stored by checking at runtime whether their class is Parcelable or
 * Serializable, so an unsupported type throws only when arguments is read, not when the directions
 * are created.
 */
package com.fm.smilefinder.ui.cases

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fm.smilefinder.R
import com.fm.smilefinder.RegisterDirections
import com.fm.smilefinder.sources.cases.data.Candidate
import java.io.Serializable

/**
 * The private constructor prevents instances, so callers only use the companion functions.
 */
class CasesFragmentDirections private constructor() {
  companion object {
    fun actionCasesFragmentToResourceChooserFragment(key: String): NavDirections =
        ActionCasesFragmentToResourceChooserFragment(key)

    /**
     * The candidate may be null, but screenType must not be; both are stored under their parameter
     * names as Bundle keys.
     */
    fun actionCasesFragmentToCommentFragment(candidate: Candidate?, screenType: CommentScreenType):
        NavDirections = ActionCasesFragmentToCommentFragment(candidate, screenType)

    fun actionCasesFragmentToCaseReadFragment(candidate: Candidate): NavDirections =
        ActionCasesFragmentToCaseReadFragment(candidate)

    fun actionCasesFragmentToCaseSteps(candidate: Candidate?): NavDirections =
        ActionCasesFragmentToCaseSteps(candidate)

    /**
     * The global actions return RegisterDirections results unchanged, so these destinations are
     * reached with the same action and arguments from this screen as from anywhere else.
     */
    fun actionGlobalLoginFragment(): NavDirections = RegisterDirections.actionGlobalLoginFragment()

    fun actionGlobalAuthPopupFragment(): NavDirections =
        RegisterDirections.actionGlobalAuthPopupFragment()

    fun actionGlobalSignUpFragment(
        email: String,
        password: String,
        popupId: Int
    ): NavDirections = RegisterDirections.actionGlobalSignUpFragment(email, password, popupId)

    fun actionGlobalSignUpChoiceFragment(): NavDirections =
        RegisterDirections.actionGlobalSignUpChoiceFragment()

    fun actionGlobalCountriesFragment(
        title: String,
        selectedId: String,
        key: String
    ): NavDirections = RegisterDirections.actionGlobalCountriesFragment(title, selectedId, key)

    fun actionGlobalProfile(): NavDirections = RegisterDirections.actionGlobalProfile()
  }

  /**
   * As a data class it gets equals and hashCode over its arguments, so two directions with the
   * same key compare equal.
   */
  private data class ActionCasesFragmentToResourceChooserFragment(
    val key: String
  ) : NavDirections {
    /**
     * A fresh Bundle is built on every read, so changing one returned Bundle never changes the
     * next.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("key", this.key)
      return result
    }

    override val actionId: Int get() = R.id.action_casesFragment_to_resourceChooserFragment
  }

  private data class ActionCasesFragmentToCommentFragment(
    val candidate: Candidate?,
    val screenType: CommentScreenType
  ) : NavDirections {
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a class implementing both is stored as
      // Parcelable. A null candidate passes the nullable cast and is stored as a null value under
      // "candidate".
      if (Parcelable::class.java.isAssignableFrom(Candidate::class.java)) {
        result.putParcelable("candidate", this.candidate as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Candidate::class.java)) {
        result.putSerializable("candidate", this.candidate as Serializable?)
      } else {
        throw UnsupportedOperationException(Candidate::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The cast is non-null here because screenType cannot be null.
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

    override val actionId: Int get() = R.id.action_casesFragment_to_commentFragment
  }

  private data class ActionCasesFragmentToCaseReadFragment(
    val candidate: Candidate
  ) : NavDirections {
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Candidate::class.java)) {
        result.putParcelable("candidate", this.candidate as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Candidate::class.java)) {
        result.putSerializable("candidate", this.candidate as Serializable)
      } else {
        throw UnsupportedOperationException(Candidate::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override val actionId: Int get() = R.id.action_casesFragment_to_caseReadFragment
  }

  private data class ActionCasesFragmentToCaseSteps(
    val candidate: Candidate?
  ) : NavDirections {
    /**
     * Same packing as the comment action's candidate, including storing null when no candidate is
     * given.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Candidate::class.java)) {
        result.putParcelable("candidate", this.candidate as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Candidate::class.java)) {
        result.putSerializable("candidate", this.candidate as Serializable?)
      } else {
        throw UnsupportedOperationException(Candidate::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override val actionId: Int get() = R.id.action_casesFragment_to_case_steps
  }
}
