/*
 * Shows the first step of the case form, used both to register a new case and to edit an existing
 * one. The CaseViewModel is stored in the case_steps navigation graph's back-stack entry, so later
 * steps share the same instance and data. onCreate passes the candidate argument to the view
 * model. The layout binds directly to viewModel.viewData, and the Continue button moves on to step
 * 2. The view model is asked to save when this fragment instance is destroyed.
 */
package com.fm.smilefinder.ui.cases.edit

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.FragmentCaseStep1Binding
import com.fm.smilefinder.ui.base.BaseFragment
import com.fm.smilefinder.ui.common.setMultiLineCapSentencesAndDoneAction
import com.fm.smilefinder.utils.AnalyticsReporter
import com.fm.smilefinder.utils.ScreenClass
import com.fm.smilefinder.utils.ScreenView
import java.util.Calendar
import java.util.Date

class CaseStep1Fragment : BaseFragment() {
    private var _binding: FragmentCaseStep1Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Lazy so the NavController is looked up only after the fragment is attached.
     * getBackStackEntry throws if case_steps is not on the back stack.
     */
    private val backStackEntry by lazy { findNavController().getBackStackEntry(R.id.case_steps) }
    /**
     * Using the graph entry's ViewModelStore keeps the view model alive for as long as the
     * case_steps graph stays on the back stack, instead of only as long as this fragment.
     */
    private val viewModel by createViewModelLazy(
        CaseViewModel::class,
        storeProducer = { backStackEntry.viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no arguments, setupCandidate is skipped. When there are arguments, even a
        // null candidate is forwarded to it.
        val args = this.arguments?.let { CaseStep1FragmentArgs.fromBundle(it) }
        args?.let { viewModel.setupCandidate(requireContext(), it.candidate) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCaseStep1Binding.inflate(inflater, container, false)
        binding.data = viewModel.viewData
        // A non-null candidate means an existing case is being edited, which picks the screen name
        // reported to analytics.
        val screenView = if (viewModel.candidate != null)
            ScreenView.CaseEdit
        else
            ScreenView.CaseRegistration
        AnalyticsReporter.reportScreen(screenView, ScreenClass.caseStep1)
        setupToolbar(binding.toolbar)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the session flag is set, the screen closes immediately. The early return skips
        // setting up the toolbar and listeners.
        if (sessionUtils.shouldRefreshRegisterTab) {
            findNavController().popBackStack()
            return
        }
        styleToolbar()
        with(binding) {
            buttonContinue.setOnClickListener { onContinueClicked() }
            howMeetTxt.setMultiLineCapSentencesAndDoneAction()
            // Swaps between the active and plain bordered backgrounds as the field gains or loses
            // focus.
            binding.howMeetTxt.setOnFocusChangeListener { _, hasFocus ->
                val background = if (hasFocus)
                    R.drawable.bg_input_active_bordered
                else
                    R.drawable.bg_input_bordered
                howMeetLayout.setBackgroundResource(background)
            }
            dobLayout.touchArea.setOnClickListener { onCalendarClicked() }
        }
        bindActions()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs in onDestroy rather than onDestroyView. Moving to step 2 only destroys this
        // view while the fragment stays on the back stack, so it does not trigger a save.
        viewModel.saveIfNeeded()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy once the view is gone.
        _binding = null
    }

    private fun styleToolbar() {
        // Uses the edit title when a candidate exists and the register title otherwise.
        viewModel.candidate?.let {
            binding.toolbar.toolbarTitle.setText(R.string.case_edit_title)
        } ?: binding.toolbar.toolbarTitle.setText(R.string.case_register_title)
        with(binding) {
            toolbar.buttonProfile.visibility = View.GONE
            toolbar.buttonMore.visibility = View.GONE
            with(toolbar.buttonBack) {
                visibility = View.VISIBLE
                setImageResource(R.drawable.ic_tool_close)
            }
        }
    }

    private fun onContinueClicked() {
        findNavController().navigate(CaseStep1FragmentDirections.actionCaseStep1FragmentToCaseStep2Fragment())
    }

    private fun bindActions() {
        binding.ageLayout.ageYears.root.setOnClickListener {
            viewModel.viewData.ageTypeYears = true
            // notifyChange makes bound views re-read viewData, so the years/months selection is
            // redrawn.
            viewModel.viewData.notifyChange()
        }
        binding.ageLayout.ageMonths.root.setOnClickListener {
            viewModel.viewData.ageTypeYears = false
            viewModel.viewData.notifyChange()
        }
    }

    private fun onCalendarClicked() {
        val today = Date()
        // The picker opens on the stored date of birth, or on today when none is set.
        val dob = viewModel.viewData.dob ?: today
        val calendar = Calendar.getInstance()
        calendar.time = dob
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val dayOfMonth = calendar.get(Calendar.DATE)
        val listener =
            DatePickerDialog.OnDateSetListener { _, mYear, mMonth, mDay ->
                calendar.set(mYear, mMonth, mDay)
                viewModel.viewData.dob = calendar.time
            }
        DatePickerDialog(requireContext(), R.style.CalendarDialogTheme, listener, year, month, dayOfMonth).apply {
            // Setting maxDate to the current moment stops a future date of birth from being
            // chosen.
            datePicker.maxDate = today.time
            show()
        }
    }
}
