/*
 * Shows one text-entry screen that works in three modes, chosen by the screenType navigation
 * argument: commenting on a candidate's case, closing a case with a comment, or posting an idea.
 * onCreate reads the candidate and the mode. onCreateView reports the screen and inflates the
 * binding, and onViewCreated sets labels and visibility for the mode, then wires text validation
 * and the submit button. Submitting sends the text through the injected CasesRepository in a
 * coroutine tied to the view lifecycle; success pops back and failure shows the error. The binding
 * and a main-thread Handler are shared state, both released in onDestroyView.
 */
package com.fm.smilefinder.ui.cases

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.FragmentCommentBinding
import com.fm.smilefinder.sources.cases.CasesRepository
import com.fm.smilefinder.sources.cases.data.Candidate
import com.fm.smilefinder.ui.common.setMultiLineCapSentencesAndDoneAction
import com.fm.smilefinder.utils.AnalyticsErrorPlace
import com.fm.smilefinder.utils.AnalyticsEvent
import com.fm.smilefinder.utils.AnalyticsEventAction
import com.fm.smilefinder.utils.AnalyticsReporter
import com.fm.smilefinder.utils.NetworkUtils
import com.fm.smilefinder.utils.ScreenClass
import com.fm.smilefinder.utils.ScreenView
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CommentFragment : Hilt_CommentFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentCommentBinding? = null

    private val binding get() = _binding!!

    @Inject
    protected lateinit var repository: CasesRepository

    /**
     * Required in both case modes, which dereference it with !!; the idea mode never reads it.
     */
    private var candidate: Candidate? = null
    /**
     * Stays IDEA when the fragment receives no arguments bundle.
     */
    private var screenType: CommentScreenType = CommentScreenType.IDEA

    /**
     * Holds the delayed back navigation that handleOffline schedules.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Dropping pending callbacks stops a scheduled popBackStack from running after the view is
        // gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val args = CommentFragmentArgs.fromBundle(it)
            candidate = args.candidate
            screenType = args.screenType
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs after onCreate has set screenType, so the reported screen matches the mode.
        reportScreenView()

        _binding = FragmentCommentBinding.inflate(inflater, container, false)
        setupToolbar(binding.toolbar)

        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupDesign()
    }

    private fun reportScreenView() {
        when (screenType) {
            CommentScreenType.CASE_COMMENT ->
                AnalyticsReporter.reportScreen(ScreenView.CaseProfile, ScreenClass.caseComment)
            CommentScreenType.CASE_CLOSE ->
                AnalyticsReporter.reportScreen(ScreenView.CaseProfile, ScreenClass.caseClose)
            CommentScreenType.IDEA -> AnalyticsReporter.reportScreen(ScreenView.Idea, ScreenClass.idea)
        }
    }

    private fun setupDesign() {
        // True when this screen is hosted inside the register navigation graph.
        val isRegisterGraph = findNavController().graph.id == R.id.register
        if (sessionUtils.shouldRefreshRegisterTab && isRegisterGraph) {
            // Opened from the register graph while its tab needs a refresh: go back to the cases list
            findNavController().popBackStack(R.id.casesFragment, false)
            return
        }

        styleToolbar()

        // Each branch sets the title, button text and which of name, date, warning and subtitle
        // are visible.
        when (screenType) {
            CommentScreenType.CASE_COMMENT -> setupCaseCommentDesign()
            CommentScreenType.CASE_CLOSE -> setupCaseCloseDesign()
            CommentScreenType.IDEA -> setupIdeaDesign()
        }

        with(binding.commentTxt) {
            setMultiLineCapSentencesAndDoneAction()
        }

        binding.buttonSubmit.setOnClickListener { onSubmitClicked() }
        // Shows today's date in the device locale's short format; idea mode hides it.
        binding.dateTxt.text = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(Date())
        // Re-checks the submit button after every edit, so it is enabled only while the text is
        // not blank.
        binding.commentTxt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validate()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // do nothing
            }
        })
        // Swaps the border drawable so the input's outline follows focus.
        binding.commentTxt.setOnFocusChangeListener { _, hasFocus ->
            binding.commentLayout.setBackgroundResource(
                if (hasFocus) {
                    R.drawable.bg_input_active_bordered
                } else {
                    R.drawable.bg_input_bordered
                }
            )
        }
    }

    private fun styleToolbar() {
        binding.toolbar.apply {
            buttonProfile.visibility = View.GONE
            buttonMore.visibility = View.GONE

            buttonBack.visibility = View.VISIBLE
            buttonBack.setImageResource(R.drawable.ic_tool_close)
        }
    }

    private fun setupCaseCommentDesign() {
        with(binding) {
            toolbar.toolbarTitle.setText(R.string.comment_title)
            nameTxt.text = candidate!!.name
            nameTxt.visibility = View.VISIBLE
            dateTxt.visibility = View.VISIBLE
            buttonSubmit.setText(R.string.comment_submit)
            warningTxt.visibility = View.GONE
            buttonSubtitle.visibility = View.GONE
        }
    }

    private fun setupCaseCloseDesign() {
        with(binding) {
            toolbar.toolbarTitle.setText(R.string.close_case_title)
            nameTxt.text = candidate!!.name
            nameTxt.visibility = View.VISIBLE
            dateTxt.visibility = View.VISIBLE
            buttonSubmit.setText(R.string.close_case_button)
            warningTxt.visibility = View.VISIBLE
            warningTxt.setText(R.string.close_case_warning)
            buttonSubtitle.visibility = View.GONE
        }
    }

    private fun setupIdeaDesign() {
        with(binding) {
            toolbar.toolbarTitle.setText(R.string.idea_title)
            nameTxt.visibility = View.GONE
            dateTxt.visibility = View.GONE
            buttonSubmit.setText(R.string.idea_button)
            warningTxt.visibility = View.VISIBLE
            warningTxt.setText(R.string.idea_warning)
            buttonSubtitle.visibility = View.VISIBLE
        }
    }

    private fun onSubmitClicked() {
        val comment = "${binding.commentTxt.text}"

        // Whitespace-only text is ignored here as well as by the disabled button.
        if (comment.isBlank()) {
            return
        }

        // Hides the keyboard before any network work starts.
        hideKeyboard()

        when (screenType) {
            CommentScreenType.CASE_COMMENT -> submitComment(comment)
            CommentScreenType.CASE_CLOSE -> submitCaseClose(comment)
            CommentScreenType.IDEA -> submitIdea(comment)
        }
    }

    private fun submitComment(comment: String) {
        // Progress is shown before the call and hidden after it finishes, whether it succeeded or
        // failed.
        binding.progress.progressView.show()
        AnalyticsReporter.reportEvent(
            AnalyticsEvent.case_candidate,
            AnalyticsEventAction.commented,
            candidate!!.id
        )

        // The coroutine is scoped to the view lifecycle, so it is cancelled if the view is
        // destroyed before await returns, and the code after await never touches a cleared
        // binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // A null result means success; a non-null value is the error that is both reported and
            // shown.
            val error = repository.addCandidateCommentAsync(candidate!!.id, comment).await()

            binding.progress.progressView.hide()

            if (error == null) {
                findNavController().popBackStack()
            } else {
                AnalyticsReporter.reportProblem(AnalyticsErrorPlace.comment_case, error)
                showMessage(error)
            }
        }
    }

    private fun submitCaseClose(comment: String) {
        binding.progress.progressView.show()
        AnalyticsReporter.reportEvent(
            AnalyticsEvent.case_candidate,
            AnalyticsEventAction.closed,
            candidate!!.id
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Same null-means-success contract as the comment call, reported under the close-case
            // place.
            val error = repository.closeCandidateWithCommentAsync(candidate!!.id, comment).await()

            binding.progress.progressView.hide()

            if (error == null) {
                findNavController().popBackStack()
            } else {
                AnalyticsReporter.reportProblem(AnalyticsErrorPlace.close_case, error)
                showMessage(error)
            }
        }
    }

    private fun submitIdea(comment: String) {
        binding.progress.progressView.show()
        // The idea event carries no candidate id because this mode has no candidate.
        AnalyticsReporter.reportEvent(AnalyticsEvent.general, AnalyticsEventAction.idea)

        // Checked before the request starts; when offline, a back navigation is already scheduled,
        // so the success branch must not pop a second time.
        val shouldGoBack = handleOffline()

        viewLifecycleOwner.lifecycleScope.launch {
            val error = repository.postIdeaAsync(comment).await()

            binding.progress.progressView.hide()

            // Online and successful pops immediately. Offline, the handler pops after 1500 ms
            // whatever the request returns, and an error message is still shown.
            if (error == null) {
                if (shouldGoBack) {
                    findNavController().popBackStack()
                }
            } else {
                AnalyticsReporter.reportProblem(AnalyticsErrorPlace.idea, error)
                showMessage(error)
            }
        }
    }

    /**
     * Returns true when online, meaning the caller should navigate back itself. Returns false
     * after scheduling its own delayed pop.
     */
    private fun handleOffline(): Boolean {
        if (!NetworkUtils.isOnline(requireContext().applicationContext)) {
            // Posted to the main looper because the back-stack change must happen on the UI
            // thread. onDestroyView cancels it if the user leaves first.
            handler.postDelayed({
                findNavController().popBackStack()
            }, 1500L)
            return false
        }
        return true
    }

    /**
     * Null, empty and whitespace-only text all count as invalid.
     */
    private fun isValid(): Boolean {
        return !binding.commentTxt.text.isNullOrBlank()
    }

    private fun validate() {
        // Called from the text watcher, so the button's enabled state tracks the current text.
        binding.buttonSubmit.isEnabled = isValid()
    }
}
