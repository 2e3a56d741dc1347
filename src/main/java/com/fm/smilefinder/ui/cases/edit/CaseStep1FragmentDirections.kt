/*
 * Provides the NavDirections for moving from the first case step to the second, as an action that
 * carries no arguments.
 */
package com.fm.smilefinder.ui.cases.edit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.fm.smilefinder.R

class CaseStep1FragmentDirections private constructor() {
  companion object {
    fun actionCaseStep1FragmentToCaseStep2Fragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_caseStep1Fragment_to_caseStep2Fragment)
  }
}
