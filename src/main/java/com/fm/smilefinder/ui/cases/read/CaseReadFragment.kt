/*
 * Shows one case candidate with its comments, and offers actions on it. onCreate takes the
 * candidate from the navigation arguments and onCreateView binds it. onViewCreated either pops
 * back to the cases list or wires up the toolbar, the comments list, the observers and the
 * buttons. On each resume the view model reloads the comments and refreshes the candidate, and its
 * emissions replace the held candidate and rebind the layout. The actions navigate to other
 * screens, soft-delete through the repository, or share a resource that the chooser screen hands
 * back through this back-stack entry's saved state.
 */
package com.fm.smilefinder.ui.cases.read

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.FragmentCaseReadBinding
import com.fm.smilefinder.databinding.PopupCaseBinding
import com.fm.smilefinder.sources.cases.CasesRepository
import com.fm.smilefinder.sources.cases.data.Candidate
import com.fm.smilefinder.sources.resources.data.DocVersionViewData
import com.fm.smilefinder.ui.cases.CommentScreenType
import com.fm.smilefinder.utils.AlertUtils
import com.fm.smilefinder.utils.AnalyticsContentType
import com.fm.smilefinder.utils.AnalyticsReporter
import com.fm.smilefinder.utils.AnalyticsShareEvent
import com.fm.smilefinder.utils.AppUtils
import com.fm.smilefinder.utils.NetworkUtils
import com.fm.smilefinder.utils.ScreenClass
import com.fm.smilefinder.utils.ScreenView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class CaseReadFragment : Hilt_CaseReadFragment() {
    /**
     * Set in onCreate and replaced on every non-null candidate emission, so later actions and
     * dialogs use the latest data.
     */
    private lateinit var candidate: Candidate
    /**
     * Nulled in onDestroyView, so observers or callbacks that arrive after the view is gone reach
     * it only through safe calls and change nothing.
     */
    private var binding: FragmentCaseReadBinding? = null

    private val viewModel: CaseReadViewModel by viewModels()
    @Inject
    protected lateinit var repository: CasesRepository
    /**
     * Created once per fragment instance, so it survives a view recreation and is attached again
     * to the new recycler view in onViewCreated.
     */
    private val commentsAdapter =
        CommentsAdapter()
    /**
     * Runs only the delayed offline pop in onDeleteConfirmed, on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The same key is passed to the resource chooser and used to read its result from this entry's
     * saved state, so both sides must agree on it.
     */
    private val kShareToResourceKey = "resource.candidate"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The item-view analytics event is sent once per fragment creation, not on each view
        // recreation.
        arguments?.run {
            CaseReadFragmentArgs.fromBundle(this).apply {
                this@CaseReadFragment.candidate = this.candidate
                AnalyticsReporter.reportItemView(AnalyticsContentType.case_candidate,candidate.id,candidate.name)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCaseReadBinding.inflate(inflater, container, false)
        // Binds the candidate from the arguments at first, and the refreshed candidate replaces it
        // once the view model emits one.
        binding?.setData(candidate)

        AnalyticsReporter.reportScreen(ScreenView.CaseProfile,ScreenClass.caseProfile)

        setupToolbar(binding!!.toolbar)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the view hierarchy be collected while the fragment waits on
        // the back stack.
        binding = null
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including returns from the comment, edit and close screens, so
        // their changes appear without a manual refresh.
        viewModel.loadComments(candidate)
        viewModel.refreshCandidate(candidate.id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the flag is set, the screen pops back to casesFragment and keeps that screen
        // (inclusive is false). No observers or click listeners are attached in that case.
        if (sessionUtils.shouldRefreshRegisterTab) {
            findNavController().popBackStack(
                R.id.casesFragment,
                false
            )
        } else {
            styleToolbar()

            binding?.commentsRecyclerView?.run {
                layoutManager =
                    LinearLayoutManager(
                        requireContext()
                    )
                adapter = commentsAdapter
            }

            observeDataChanges()
            bindActions()
        }
    }

    private fun styleToolbar() {
        binding?.toolbar?.run {
            toolbarTitle.setText(R.string.title_cases)
            buttonMore.visibility = View.GONE
            buttonProfile.visibility = View.GONE
            buttonBack.visibility = View.VISIBLE
        }
    }

    private fun observeDataChanges() {
        // Every emission hides the progress view, including a null one, which leaves the held
        // candidate and the layout unchanged.
        viewModel.candidate.observe(viewLifecycleOwner) {
            binding?.progress?.progressView?.hide()
            it?.run {
                candidate = this
                binding?.setData(this)
            }
        }

        viewModel.comments.observe(viewLifecycleOwner) {
            // The count is read from the adapter after the reload, so it matches the rows shown.
            // For example, five comments give a count of 5.
            commentsAdapter.reloadData(it)
            binding?.setCommentsCount(commentsAdapter.itemCount)
        }
    }

    private fun onPhotoClicked() {
        // If no image URL is returned, the tap does nothing.
        candidate.imageUrl(requireContext())?.run {

            findNavController().navigate(
                CaseReadFragmentDirections.actionCaseReadFragmentToImageFragment(
                    this,
                    candidate.name
                )
            )
        }
    }

    private fun bindActions() {
        binding?.run {
            casePhoto.setOnClickListener {
                onPhotoClicked()
            }
            buttonSend.setOnClickListener {
                onShareToCandidate()
            }
            buttonDelete.setOnClickListener {
                onDelete()
            }
        }

        bindMoreAction()
    }

    private fun onShareToCandidate() {
        // The observer is registered before navigating. A resource the chooser writes to this
        // entry is then delivered once this fragment is started again.
        observeShareToResource()

        findNavController().navigate(
            CaseReadFragmentDirections.actionCaseReadFragmentToResourceChooserFragment(
                kShareToResourceKey
            )
        )
    }

    private fun onAddComment() {
        findNavController().navigate(
            CaseReadFragmentDirections.actionCaseReadFragmentToCommentFragment(
                candidate,
                CommentScreenType.CASE_COMMENT
            )
        )
    }

    private fun onEdit() {
        findNavController().navigate(CaseReadFragmentDirections.actionCaseReadFragmentToCaseSteps(candidate))
    }

    private fun onDelete() {

        // The message includes the candidate's name. Only the Yes button's handler goes on to
        // delete; No just closes the alert.
        val msg = getString(R.string.delete_case_subtitle, candidate.name)
        AlertUtils.showAlert(requireContext(), R.string.delete_case_title, msg, R.string.Yes, R.string.No,
            { _, _ -> onDeleteConfirmed() })
    }

    private fun onDeleteConfirmed() {
        binding?.progress?.progressView?.show()

        // Soft delete: the record gets a deleted flag and a new modification time rather than
        // being removed.
        val data = mapOf(
            "deleted" to true,
            "modifiedAt" to Date()
        )
        // When offline, leave the screen after a short delay instead of waiting for the update
        if (!NetworkUtils.isOnline(requireContext().applicationContext)) {
            // When offline the screen closes after 1.5 seconds whatever the update does, while the
            // update below is still started. If the view goes first (the update's own pop, or the
            // user leaving), onDestroyView cancels this pop.
            handler.postDelayed({
                findNavController().popBackStack()
            }, 1500)
        }
        // Tied to the view's lifecycle, so leaving the screen cancels the wait. A null result
        // counts as success and pops the screen; any other value is shown as a message and the
        // screen stays open.
        viewLifecycleOwner.lifecycleScope.launch {
            repository.updateCandidateDataAsync(candidate.id, data).apply {
                val errorMsg = await()
                binding?.progress?.progressView?.hide()
                if (errorMsg == null) {
                    findNavController().popBackStack()
                } else {
                    showMessage(errorMsg)
                }
            }
        }
    }

    private fun onClose() {
        findNavController().navigate(
            CaseReadFragmentDirections.actionCaseReadFragmentToCommentFragment(
                candidate,
                CommentScreenType.CASE_CLOSE
            )
        )
    }

    /**
     * The popup and its listeners are built once per view in bindMoreAction, and every item runs
     * its action and then dismisses the popup.
     */
    private fun bindMoreAction() {
        val layoutInflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView =
            layoutInflater.inflate(R.layout.popup_case, null)
        val popupWindow = PopupWindow(
            popupView,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )

        binding?.buttonMore?.let {
            it.setOnClickListener {
                // Drops the popup under the more button, aligned to its end edge with no offset.
                popupWindow.showAsDropDown(it, 0, 0, Gravity.END)
            }
        }

        val popupBinding =
            PopupCaseBinding.bind(popupView)

        popupBinding.comment.setOnClickListener {
            onAddComment()
            popupWindow.dismiss()
        }
        popupBinding.edit.setOnClickListener {
            onEdit()
            popupWindow.dismiss()
        }
        popupBinding.delete.setOnClickListener {
            onDelete()
            popupWindow.dismiss()
        }
        popupBinding.close.setOnClickListener {
            onClose()
            popupWindow.dismiss()
        }
    }

    private fun observeShareToResource() {
        val liveData =
            findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<DocVersionViewData>(
                kShareToResourceKey
            )
        // Bound to the fragment, not its view, which the chooser replaces. The observer of an earlier
        // tap is removed first.
        liveData?.removeObservers(this)
        liveData?.observe(this) {
            share(it)
        }
    }

    /**
     * Both send buttons report the same share event with the candidate's id and name, then pass
     * the resource link to email or SMS using the candidate's contact details. The neutral button
     * only closes the dialog.
     */
    private fun share(resource: DocVersionViewData) {
        val alert = AlertDialog.Builder(
            requireContext(),
            R.style.AlertDialogTheme
        )
        alert.setTitle(candidate.name)
        alert.setMessage(R.string.contact_channel_choose)
        alert.setPositiveButton(R.string.contact_channel_email) { _, _ ->
            AnalyticsReporter.reportShare(AnalyticsShareEvent.resource_send_to,candidate.id,candidate.name)
            AppUtils.email(resource.version.name,candidate.email,requireActivity(),resource.version.link)
        }
        alert.setNegativeButton(R.string.contact_channel_phone) { _, _ ->
            AnalyticsReporter.reportShare(AnalyticsShareEvent.resource_send_to,candidate.id,candidate.name)
            AppUtils.sms(candidate.phone,requireActivity(),resource.version.link)
        }
        alert.setNeutralButton(R.string.contact_channel_cancel, null)
        alert.show()
    }
}
