/*
 * Provides the argument-free NavDirections that moves from the second case step to the third.
 */
package com.fm.smilefinder.ui.cases.edit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fm.smilefinder.R

class CaseStep2FragmentDirections private constructor() {
  companion object {
    fun actionCaseStep2FragmentToCaseStep3Fragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_caseStep2Fragment_to_caseStep3Fragment)
  }
}
