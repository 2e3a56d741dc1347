/*
 * Checks that the case screens' layouts inflate through their generated binding classes, and that
 * several of them show or write back the right values once bound. The tests cover the cases list
 * filter and empty state, the case read screen, the step 1 input rows and the phone row's country
 * picker. Each test builds its views from one context under AppTheme, shared through the context,
 * inflater and parent fields. Bound values are pushed to the views with executePendingBindings
 * before anything is read.
 */
package com.fm.smilefinder.ui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.*
import com.fm.smilefinder.sources.cases.data.Candidate
import com.fm.smilefinder.sources.cases.data.CandidateStatus
import com.fm.smilefinder.ui.cases.edit.CaseViewData
import com.fm.smilefinder.ui.common.PhoneInputRowView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutsCasesTest {

    /**
     * Inflating under AppTheme lets the theme attributes used by these layouts resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)
    /**
     * The parent lets inflate(inflater, parent, false) size the root's layout params against a
     * FrameLayout without attaching the view to it.
     */
    private val parent = FrameLayout(context)

    /**
     * Runs pending bindings at once, so a binding expression that fails throws inside the test and
     * not on a later frame. apply returns the same binding, so .root can follow.
     */
    private fun <T : ViewDataBinding> T.bound() = apply { executePendingBindings() }

    @Test
    fun eachLayoutInflatesThroughItsBinding() {
        // The last sixteen entries must be ViewDataBinding classes, since bound() accepts only
        // those; the first five are only inflated.
        val roots = listOf(
            PopupCaseBinding.inflate(inflater, parent, false).root,
            PopupPhotoBinding.inflate(inflater, parent, false).root,
            ItemRadioBinding.inflate(inflater, parent, false).root,
            RowTextInputBinding.inflate(inflater, parent, false).root,
            RowPhoneInputBinding.inflate(inflater, parent, false).root,
            FragmentCasesBinding.inflate(inflater, parent, false).bound().root,
            ItemCaseActiveBinding.inflate(inflater, parent, false).bound().root,
            ItemCaseClosedBinding.inflate(inflater, parent, false).bound().root,
            FragmentCaseReadBinding.inflate(inflater, parent, false).bound().root,
            ItemCommentBinding.inflate(inflater, parent, false).bound().root,
            FragmentImageBinding.inflate(inflater, parent, false).bound().root,
            FragmentCaseStep1Binding.inflate(inflater, parent, false).bound().root,
            ItemCaseAgeBinding.inflate(inflater, parent, false).bound().root,
            LayoutRadioBinding.inflate(inflater, parent, false).bound().root,
            ItemDobBinding.inflate(inflater, parent, false).bound().root,
            FragmentCaseStep2Binding.inflate(inflater, parent, false).bound().root,
            FragmentCaseStep3Binding.inflate(inflater, parent, false).bound().root,
            DotsStepsBinding.inflate(inflater, parent, false).bound().root,
            RowDropdownBinding.inflate(inflater, parent, false).bound().root,
            ItemEmptyBinding.inflate(inflater, parent, false).bound().root,
            ItemTitleValueBinding.inflate(inflater, parent, false).bound().root,
        )
        // Five entries inflated only plus sixteen also bound give 21, so dropping an entry from
        // the list changes the count.
        assertEquals(21, roots.size)

        // Appends the landscape qualifier to Robolectric's current configuration. The context is
        // built after the change, so its inflater resolves layouts from the land folders.
        RuntimeEnvironment.setQualifiers("+land")
        val landContext = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val land = FragmentCasesBinding.inflate(LayoutInflater.from(landContext)).bound()
        // Data binding generates one Impl per configuration variant of a layout, so this class
        // shows that the landscape variant of the cases layout was picked.
        assertTrue(land is FragmentCasesBindingLandImpl)
    }

    @Test
    fun casesListShowsTheCityFilterAndTheEmptyState() {
        val binding = FragmentCasesBinding.inflate(inflater)
        val emptyText = context.getString(R.string.cases_empty)
        // findViewsWithText skips children that are not visible, so this counts only the shown
        // empty-state texts: 1 with no cases and 0 with cases.
        fun shownEmptyStates() = ArrayList<View>().also {
            binding.root.findViewsWithText(it, emptyText, View.FIND_VIEWS_WITH_TEXT)
        }.size
        // An empty city makes the filter field show the "all" label, not an empty text.
        binding.city = ""
        binding.hasCases = false
        binding.executePendingBindings()
        assertEquals(context.getString(R.string.case_filter_all), binding.layoutFilter.inputEditText.text.toString())
        assertEquals(1, shownEmptyStates())

        // A non-empty city is shown in the filter exactly as set.
        binding.city = "Lima"
        binding.hasCases = true
        binding.executePendingBindings()
        assertEquals("Lima", binding.layoutFilter.inputEditText.text.toString())
        assertEquals(0, shownEmptyStates())
    }

    @Test
    fun caseReadShowsTheCandidateAndWhatCanBeDone() {
        val binding = FragmentCaseReadBinding.inflate(inflater)
        // For a CLOSED candidate, Delete is shown and Send is hidden.
        binding.data = Candidate(name = "Ana", status = CandidateStatus.CLOSED.name, hasCleftLip = true)
        binding.commentsCount = 2
        binding.executePendingBindings()
        assertEquals("Ana", binding.nameTxt.text.toString())
        assertEquals(View.VISIBLE, binding.buttonDelete.visibility)
        assertEquals(View.GONE, binding.buttonSend.visibility)
        // The count of 2 is formatted into the case_comments_count string.
        assertEquals(context.getString(R.string.case_comments_count, 2), binding.commentTitle.text.toString())
    }

    @Test
    fun inputRowsWriteBackToTheCase() {
        // setText on the age row reaches data.age with no executePendingBindings call, so the row
        // writes back to the bound CaseViewData as the text changes.
        val data = CaseViewData()
        val binding = FragmentCaseStep1Binding.inflate(inflater)
        binding.data = data
        binding.executePendingBindings()
        binding.ageLayout.ageInput.findViewById<EditText>(R.id.edit_text)!!.setText("7")
        assertEquals("7", data.age)
        // The click goes to the view that holds box_img; afterwards dobEstimated on the fresh
        // CaseViewData reads true.
        binding.dobLayout.root.findViewById<View>(R.id.box_img)!!.let { (it.parent as View).performClick() }
        assertTrue(data.dobEstimated)
    }

    @Test
    fun countryPickerPutsTheCallingCodeBeforeTheNumber() {
        // get() returns the activity without running its lifecycle, so the theme is set by hand
        // before the row is built.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        activity.setTheme(R.style.AppTheme)
        val row = PhoneInputRowView(activity)
        row.setupCountryPicker(activity)
        PhoneInputRowView.setMainText(row, "+1 612 345")
        // The start icon of the row's text input opens the country dialog, which ShadowDialog then
        // returns as the latest dialog shown.
        row.findViewById<View>(com.google.android.material.R.id.text_input_start_icon)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The test takes France's list position to be the index of "FR" in country_ids. Picking it
        // turns "+1 612 345" into "+33 612 345": the calling code is replaced and the rest of the
        // number is kept.
        val france = context.resources.getStringArray(R.array.country_ids).indexOf("FR")
        dialog.listView.performItemClick(null, france, 0)
        assertEquals("+33 612 345", PhoneInputRowView.getMainText(row))
    }
}
