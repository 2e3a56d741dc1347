/*
 * Builds the directions from the third case step to the success screen, carrying a subtitle and a
 * SuccessType. The private action class turns them into the Bundle that the success screen reads
 * under the keys "subtitle" and "type".
 */
package com.fm.smilefinder.ui.cases.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.fm.smilefinder.R
import com.fm.smilefinder.ui.content.SuccessType
import java.io.Serializable

class CaseStep3FragmentDirections private constructor() {
  companion object {
    fun actionCaseStep3FragmentToSuccessFragment(subtitle: String, type: SuccessType): NavDirections
        = ActionCaseStep3FragmentToSuccessFragment(subtitle, type)
  }

  private data class ActionCaseStep3FragmentToSuccessFragment(
    val subtitle: String,
    val type: SuccessType
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_caseStep3Fragment_to_successFragment

    /**
     * Built again on every access, so each read returns a new Bundle.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("subtitle", this.subtitle)
      // The check is on the type itself; an enum SuccessType is Serializable, so it takes the
      // second branch unless it also implements Parcelable.
      if (Parcelable::class.java.isAssignableFrom(SuccessType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SuccessType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      } else {
        throw UnsupportedOperationException(SuccessType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }
}
