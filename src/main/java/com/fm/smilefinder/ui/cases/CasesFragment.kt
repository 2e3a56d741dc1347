/*
 * Shows the user's cases in a list fed by CasesViewModel and routes each row action to another
 * screen or to the view model. The view model's candidates LiveData drives the list, the empty
 * state and the spinner, and onResume asks for a reload each time the screen comes back. Row
 * actions from CasesAdapter open the comment, edit or resource-chooser screens. The chosen
 * resource comes back through the back-stack SavedStateHandle and opens an email or SMS share
 * dialog. A city popup filters the list, and an export button calls a Firebase callable function,
 * held back for a minute after the last successful export.
 */
package com.fm.smilefinder.ui.cases

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.FragmentCasesBinding
import com.fm.smilefinder.sources.cases.data.Candidate
import com.fm.smilefinder.sources.resources.data.DocVersionViewData
import com.fm.smilefinder.utils.AlertUtils
import com.fm.smilefinder.utils.AnalyticsErrorPlace
import com.fm.smilefinder.utils.AnalyticsEvent
import com.fm.smilefinder.utils.AnalyticsEventAction
import com.fm.smilefinder.utils.AnalyticsReporter
import com.fm.smilefinder.utils.AnalyticsShareEvent
import com.fm.smilefinder.utils.AppUtils
import com.fm.smilefinder.utils.CloudConstants
import com.fm.smilefinder.utils.NetworkUtils
import com.fm.smilefinder.utils.PopupUtils
import com.fm.smilefinder.utils.ScreenClass
import com.fm.smilefinder.utils.ScreenView
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

/**
 * Implements CasesAdapter.ActionListener, so the adapter's row buttons call back into the methods
 * below.
 */
@AndroidEntryPoint
class CasesFragment : Hilt_CasesFragment(), CasesAdapter.ActionListener {

    /**
     * Set only between onCreateView and onDestroyView; every later use goes through a safe call,
     * so callbacks that arrive after the view is gone do nothing.
     */
    private var binding: FragmentCasesBinding? = null
    private val viewModel: CasesViewModel by viewModels()
    /**
     * Created once with the fragment, so it outlives each view and is attached again to the new
     * RecyclerView in onViewCreated.
     */
    private val casesAdapter = CasesAdapter(this)
    private val kShareToResourceKey = "resource.candidate" // key of the chosen resource in the back stack entry's SavedStateHandle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val binding = FragmentCasesBinding.inflate(inflater, container, false)
        this.binding = binding

        binding.city = viewModel.cityFilter
        // Stays null until candidates has emitted at least once; the observer sets the real value
        // later.
        binding.hasCases = viewModel.candidates.value?.isNotEmpty()

        binding.setCityClickListener { onCityFilterClicked() }

        setupToolbar(binding.toolbar)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.toolbar?.toolbarTitle?.setText(R.string.title_cases)

        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = casesAdapter
        }
        binding?.buttonRegister?.setOnClickListener { onRegisterClicked() }
        enableExportIfNeeded()

        observeDataChanges()

        // The flag is cleared before resetData, so only the first view created after it was set
        // resets the data.
        if (sessionUtils.shouldRefreshRegisterTab) {
            sessionUtils.shouldRefreshRegisterTab = false
            viewModel.resetData()
        }

        AnalyticsReporter.reportScreen(ScreenView.CasesList, ScreenClass.casesList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // The spinner is shown only for the first load; later resumes reload quietly, and the
        // candidates observer hides the spinner either way.
        if (!viewModel.isLoaded) {
            binding?.progress?.progressView?.show()
        }

        // Runs on every resume, so edits made on the screens opened from here show up when the
        // user returns.
        viewModel.loadData(true)
    }

    private fun observeDataChanges() {
        viewModel.candidates.observe(viewLifecycleOwner) { cases ->
            binding?.progress?.progressView?.hide()
            // Drives the layout's empty state; an empty list sets false, not null.
            binding?.hasCases = cases.isNotEmpty()

            casesAdapter.reloadData(cases)
        }
    }

    override fun onShareToCandidate(candidate: Candidate) {
        // The observer must be registered before navigating, because the chooser writes its result
        // under kShareToResourceKey on this screen's back-stack entry.
        observeShareToResource(candidate)
        val action = CasesFragmentDirections.actionCasesFragmentToResourceChooserFragment(kShareToResourceKey)
        findNavController().navigate(action)
    }

    override fun onAddComment(candidate: Candidate) {
        val action = CasesFragmentDirections.actionCasesFragmentToCommentFragment(
            candidate, CommentScreenType.CASE_COMMENT)
        findNavController().navigate(action)
    }

    override fun onEdit(candidate: Candidate) {
        // Passing the candidate opens the case steps for editing; onRegisterClicked passes null to
        // start a new case.
        val action = CasesFragmentDirections.actionCasesFragmentToCaseSteps(candidate)
        findNavController().navigate(action)
    }

    override fun onDelete(candidate: Candidate) {
        val message = getString(R.string.delete_case_subtitle, candidate.name)
        AlertUtils.showAlert(requireContext(), R.string.delete_case_title, message,
            R.string.Yes, R.string.No, { _, _ -> onDeleteConfirmed(candidate) })
    }

    private fun onDeleteConfirmed(candidate: Candidate) {
        binding?.progress?.progressView?.show()
        // The case is marked deleted with a fresh modifiedAt rather than removed. Nothing here
        // hides the spinner; the candidates observer hides it on the list's next emission.
        val map: Map<String, Any> = mapOf("deleted" to true,
            "modifiedAt" to Date())
        AnalyticsReporter.reportEvent(AnalyticsEvent.case_candidate, AnalyticsEventAction.deleted,
            candidate.id)

        // The application context is handed over so the update does not hold this fragment.
        val context = requireContext().applicationContext
        // The error is shown only while the view still exists.
        viewModel.updateCandidate(context, candidate.id, map) { error -> if (binding != null) showMessage(error) }
    }

    override fun onClose(candidate: Candidate) {
        // Same comment screen as onAddComment; only the CommentScreenType differs.
        val action = CasesFragmentDirections.actionCasesFragmentToCommentFragment(
            candidate, CommentScreenType.CASE_CLOSE)
        findNavController().navigate(action)
    }

    private fun onRegisterClicked() {
        val action = CasesFragmentDirections.actionCasesFragmentToCaseSteps(null)
        findNavController().navigate(action)
    }

    private fun onCityFilterClicked() {
        val list = viewModel.allCityFilters().toMutableList()
        if (list.isEmpty()) return

        val allCities = getString(R.string.case_filter_all)
        // The "all" label goes in front, so popup positions are shifted by one. With cities [A, B]
        // the list is [all, A, B], and position 2 picks "B".
        list.add(0, allCities)

        val popupWindow = PopupUtils.getPlainListPopUpWindow(requireContext(), list, binding!!.layoutFilter.root,
            R.drawable.bg_white_card, R.layout.popup_language)
        popupWindow.setOnItemClickListener { _, _, position, _ ->
            val cityFilter = if (position == 0) {
                ""
            } else {
                // Position 0 maps to the empty string, which filter() receives as "no city".
                list[position]
            }
            binding?.city = cityFilter
            viewModel.filter(cityFilter)

            popupWindow.dismiss()
        }

        popupWindow.show()
    }

    private fun observeShareToResource(candidate: Candidate) {
        // The result is read from this screen's SavedStateHandle. Each emission opens the share
        // dialog for the candidate captured here; the observer of an earlier tap is removed first.
        val currentBackStackEntry = findNavController().currentBackStackEntry
        val resourceLiveData: LiveData<DocVersionViewData>? =
            currentBackStackEntry?.savedStateHandle?.getLiveData(kShareToResourceKey)

        // The chooser replaces this screen's view, so the observer follows the fragment, not its view,
        // and gets the chosen resource when the screen starts again.
        resourceLiveData?.removeObservers(this)
        resourceLiveData?.observe(this) { resource ->
            share(resource, candidate)
        }
    }

    private fun share(resource: DocVersionViewData, candidate: Candidate) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder.setTitle(candidate.name)
        builder.setMessage(R.string.contact_channel_choose)

        // Email
        builder.setPositiveButton(R.string.contact_channel_email) { _, _ ->
            AnalyticsReporter.reportShare(AnalyticsShareEvent.resource_send_to, candidate.id,
                candidate.name)
            // The resource version's name and link fill the email; the SMS below sends only the
            // link.
            AppUtils.email(resource.version.name, candidate.email, requireActivity(), resource.version.link)
        }
        // Phone
        builder.setNegativeButton(R.string.contact_channel_phone) { _, _ ->
            AnalyticsReporter.reportShare(AnalyticsShareEvent.resource_send_to, candidate.id,
                candidate.name)
            AppUtils.sms(candidate.phone, requireActivity(), resource.version.link)
        }
        // Cancel
        builder.setNeutralButton(R.string.contact_channel_cancel, null)

        builder.show()
    }

    private fun enableExportIfNeeded() {
        // The listener is set each time the view is created, with no condition around it.
        binding?.buttonExport?.setOnClickListener { triggerCrmExport() }
    }

    private fun triggerCrmExport() {
        val context = requireContext().applicationContext
        if (!NetworkUtils.isOnline(context)) {
            showMessage(R.string.offline_error)
            return
        }

        // The count is taken from the adapter, so with a city filter it counts only the cases now
        // shown.
        if (casesAdapter.itemCount == 0) {
            showMessage(R.string.export_empty)
            return
        }

        val nowDate = Date()
        // 60 * 1000 is one minute in milliseconds. If the last export was at T and now is T+30000,
        // the gap of 30000 is under 60000, so only the "probably sent" alert appears.
        if (nowDate.time - sessionUtils.appPreferences.lastExportTime < 60 * 1000) {
            AlertUtils.showAlert(requireContext(), message = R.string.export_email_probably_sent)
            return
        }

        AnalyticsReporter.reportEvent(AnalyticsEvent.case_candidate, AnalyticsEventAction.exported)
        val map = hashMapOf("language" to getString(R.string.lang_key))
        Firebase.functions.getHttpsCallable(CloudConstants.candidatesExportFunction).call(map).addOnCompleteListener {
                task ->
            if (task.isSuccessful) {
                // The timestamp is stored only on success, so a failed call does not block a
                // retry.
                sessionUtils.appPreferences.lastExportTime = Date().time
            } else {
                // The alert needs the screen; a user who has left it is not shown one.
                if (isAdded) AlertUtils.showAlert(requireContext(), R.string.server_error, task.exception?.localizedMessage)
                AnalyticsReporter.reportProblem(AnalyticsErrorPlace.export_cases, task.exception?.localizedMessage)
            }
        }
        // Shown as soon as the call is sent, before the result arrives; a failure later adds a
        // server-error alert on top.
        AlertUtils.showAlert(requireContext(), message = R.string.export_email_probably_sent)
    }

    override fun navigateToIdea() {
        // Opens the comment screen with no candidate, in IDEA mode.
        val action = CasesFragmentDirections.actionCasesFragmentToCommentFragment(null, CommentScreenType.IDEA)
        findNavController().navigate(action)
    }
}
