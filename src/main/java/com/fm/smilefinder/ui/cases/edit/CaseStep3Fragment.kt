/*
 * Third step of registering or editing a case. It binds the form to the viewData of the
 * CaseViewModel shared across the steps, turns taps into changes on that data, and lets the user
 * pick, replace or delete a photo. Registering creates a candidate under a new id when the view
 * model holds no candidate, and otherwise updates the existing one through CasesRepository. After
 * a save, a SingleUploader request is queued for a changed photo, the draft is dropped and the
 * flow moves to the success screen. Closing pops the whole flow back past step one.
 */
package com.fm.smilefinder.ui.cases.edit

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.fm.smilefinder.BR
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.FragmentCaseStep3Binding
import com.fm.smilefinder.databinding.PopupPhotoBinding
import com.fm.smilefinder.sources.cases.CasesRepository
import com.fm.smilefinder.sources.cases.data.Candidate
import com.fm.smilefinder.sources.cases.data.ChangeStatus
import com.fm.smilefinder.sources.cases.data.Gender
import com.fm.smilefinder.sync.photos.SingleUploader
import com.fm.smilefinder.ui.common.setMultiLineCapSentencesAndDoneAction
import com.fm.smilefinder.ui.content.SuccessType
import com.fm.smilefinder.utils.AnalyticsErrorPlace
import com.fm.smilefinder.utils.AnalyticsEvent
import com.fm.smilefinder.utils.AnalyticsEventAction
import com.fm.smilefinder.utils.AnalyticsReporter
import com.fm.smilefinder.utils.NetworkUtils
import com.fm.smilefinder.utils.ScreenClass
import com.fm.smilefinder.utils.ScreenView
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CaseStep3Fragment : Hilt_CaseStep3Fragment() {
    private var _binding: FragmentCaseStep3Binding? = null
    /**
     * Only valid between onCreateView and onDestroyView; read outside that window it throws.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the case_steps graph, so the three steps share one CaseViewModel and its viewData.
     */
    private val viewModel by navGraphViewModels<CaseViewModel>(R.id.case_steps) { defaultViewModelProviderFactory }

    @Inject
    protected lateinit var repository: CasesRepository

    /**
     * Registered as a property so that it exists before the fragment is created. A cancelled pick
     * gives null and changes nothing.
     */
    private val photoLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { onPhotoChosen(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCaseStep3Binding.inflate(inflater, container, false)
        binding.data = viewModel.viewData

        // No candidate means a new case, which decides both the reported screen and the toolbar
        // title.
        val screenView = if (viewModel.candidate == null) ScreenView.CaseRegistration else ScreenView.CaseEdit
        AnalyticsReporter.reportScreen(screenView, ScreenClass.caseStep3)

        setupToolbar(binding.toolbar)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the flag is set, the flow is popped with step one included, and the rest of the
        // setup is skipped.
        if (sessionUtils.shouldRefreshRegisterTab) {
            findNavController().popBackStack(R.id.caseStep1Fragment, true)
            return
        }

        styleToolbar()
        with(binding) {
            buttonRegister.setOnClickListener { onRegisterClicked() }
            layoutAddPhoto.setOnClickListener { photoLauncher.launch("image/*") }
            buttonPhotoMore.setOnClickListener { onPhotoMoreClicked() }
            commentsTxt.setMultiLineCapSentencesAndDoneAction()
            commentsTxt.setOnFocusChangeListener { _, hasFocus ->
                val background = if (hasFocus)
                    R.drawable.bg_input_active_bordered
                else
                    R.drawable.bg_input_bordered
                commentsLayout.setBackgroundResource(background)
            }
        }
        bindActions()
    }

    /**
     * Placed in onDestroy rather than onDestroyView, so it runs only when the fragment itself goes
     * away, not when another screen just covers it on the back stack.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.saveIfNeeded()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun styleToolbar() {
        if (viewModel.candidate == null) {
            binding.toolbar.toolbarTitle.setText(R.string.case_register_title)
        } else {
            binding.toolbar.toolbarTitle.setText(R.string.case_edit_title)
        }
        binding.toolbar.buttonProfile.visibility = View.GONE
        binding.toolbar.buttonMore.visibility = View.GONE

        binding.toolbar.buttonBack.visibility = View.VISIBLE
        binding.toolbar.buttonBack.setImageResource(R.drawable.ic_tool_close)
        binding.toolbar.buttonBack.setOnClickListener {
            // An inclusive pop of step one leaves the whole case flow.
            findNavController().popBackStack(R.id.caseStep1Fragment, true)
        }
    }

    /**
     * The choices are only redrawn on a whole-object change, so each one ends with notifyChange.
     */
    private fun bindActions() {
        val data = viewModel.viewData
        // Example: two taps on hpLip set hasCleftLip to true and then to false, and each tap is
        // followed by a redraw.
        fun choice(view: View, apply: () -> Unit) = view.setOnClickListener {
            apply()
            data.notifyChange()
        }
        with(binding) {
            choice(hpLip) { data.hasCleftLip = !data.hasCleftLip }
            choice(hpPalate) { data.hasCleftPalate = !data.hasCleftPalate }
            choice(genderMale) { data.gender = Gender.MALE }
            choice(genderFemale) { data.gender = Gender.FEMALE }
            choice(underweightYes) { data.underweight = true }
            choice(underweightNo) { data.underweight = false }
            choice(healthyYes) { data.health = true }
            choice(healthyNo) { data.health = false }
        }
    }

    private fun onPhotoMoreClicked() {
        val popupBinding = PopupPhotoBinding.inflate(layoutInflater)
        val popupWindow = PopupWindow(popupBinding.root, WRAP_CONTENT, WRAP_CONTENT, true)
        popupBinding.replace.setOnClickListener {
            popupWindow.dismiss()
            photoLauncher.launch("image/*")
        }
        popupBinding.delete.setOnClickListener {
            popupWindow.dismiss()
            // An empty url with DELETED status records the removal in viewData without picking a
            // file.
            setPhoto("", ChangeStatus.DELETED)
        }
        popupWindow.showAsDropDown(binding.buttonPhotoMore, 0, 0, Gravity.END)
    }

    /**
     * The uploader reads the photo from a file path, so the chosen picture is copied into the
     * app's files.
     */
    private fun onPhotoChosen(uri: Uri) {
        // A millisecond timestamp names the copy, so each pick writes a new file.
        val file = File(requireContext().filesDir, "case_photo_${System.currentTimeMillis()}")
        // If the stream cannot be opened, the elvis return leaves the current photo as it was.
        requireContext().contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        } ?: return
        setPhoto(file.absolutePath, ChangeStatus.UPDATED)
    }

    private fun setPhoto(url: String, status: ChangeStatus) {
        with(viewModel.viewData) {
            imageUrl = url
            imageChangeStatus = status
            // Only imageUrl is announced here, unlike the choices, which redraw the whole object.
            notifyPropertyChanged(BR.imageUrl)
        }
    }

    private fun onRegisterClicked() {
        hideKeyboard()
        // Hidden again in save once the write has finished.
        binding.progress.progressView.show()
        // saveCase returns Unit, so the elvis branch runs only when there is no candidate.
        viewModel.candidate?.let { saveCase(it) } ?: createCase()
    }

    private fun createCase() {
        // The same random id names the new candidate, tags the analytics event and goes with the
        // photo upload.
        val candidateId = UUID.randomUUID().toString()
        val data = viewModel.viewData.prepareCreateData(candidateId)
        @Suppress("UNCHECKED_CAST")
        val comment = data["lastComment"] as Map<String, Any?>?
        // A new case only uploads; there is no earlier photo to delete.
        val photo = (data["localImageUrl"] as String?)?.let { Pair<String?, String?>(it, null) }
        AnalyticsReporter.reportEvent(AnalyticsEvent.case_candidate, AnalyticsEventAction.created, candidateId)
        save(candidateId, photo, AnalyticsErrorPlace.create_case) {
            repository.createCandidateWithCommentAsync(candidateId, data, comment)
        }
    }

    private fun saveCase(candidate: Candidate) {
        val viewData = viewModel.viewData
        val data = viewData.prepareEditData()
        // A blank comment is passed on as null.
        val comment = if (viewData.comments.isBlank()) null else viewData.comments
        // Throws if no user is signed in.
        val uid = Firebase.auth.currentUser!!.uid
        AnalyticsReporter.reportEvent(AnalyticsEvent.case_candidate, AnalyticsEventAction.edited, candidate.id)
        // Unlike create, the photo pair here comes from the changed image urls held in viewData.
        save(candidate.id, viewData.getChangedImageUrls(), AnalyticsErrorPlace.edit_case) {
            repository.updateCandidateWithCommentAsync(candidate.id, uid, data, comment)
        }
    }

    /**
     * Offline the write waits for the network, so the flow moves on after a short delay, as the
     * other case screens do, and only an online success moves on from here.
     */
    private fun save(
        candidateId: String,
        photo: Pair<String?, String?>?,
        errorPlace: AnalyticsErrorPlace,
        write: suspend () -> Deferred<String?>
    ) {
        // Checked once, before the write, so a connection that changes during the save does not
        // change the path taken.
        val online = NetworkUtils.isOnline(requireContext().applicationContext)
        if (!online) {
            // Offline, onSaved runs 1500 ms later whatever the write returns.
            Handler(Looper.getMainLooper()).postDelayed({ onSaved(candidateId, photo) }, 1500L)
        }
        // Tied to the view's lifecycle, so if the view is destroyed while waiting, nothing after
        // await runs and binding is not touched.
        viewLifecycleOwner.lifecycleScope.launch {
            val error = write().await()
            binding.progress.progressView.hide()
            if (error == null) {
                // An offline success does nothing more here because onSaved is already posted;
                // this avoids a second upload request and a second navigation.
                if (online) onSaved(candidateId, photo)
            } else {
                // Errors are reported and shown whether the device was online or not.
                AnalyticsReporter.reportProblem(errorPlace, error)
                showMessage(error)
            }
        }
    }

    private fun onSaved(candidateId: String, photo: Pair<String?, String?>?) {
        // The uploader queues the photo itself while offline.
        photo?.let { (localUrl, remoteUrl) ->
            val request = OneTimeWorkRequestBuilder<SingleUploader>()
                .setInputData(workDataOf(
                    SingleUploader.CANDIDATE_ID_KEY to candidateId,
                    SingleUploader.LOCAL_URL_KEY to localUrl,
                    SingleUploader.REMOTE_URL_KEY to remoteUrl
                ))
                .build()
            // Uses the application context, since the queued work is meant to outlive this screen.
            WorkManager.getInstance(requireContext().applicationContext).enqueue(request)
        }
        // The case is stored, so the form is no longer kept as a draft.
        viewModel.saveData = false
        // CaseDataHolder's data is dropped along with the draft flag.
        CaseDataHolder.data = null
        // The success screen gets the saved-case text and the CASE_UPSERT type, which both create
        // and edit use.
        findNavController().navigate(
            CaseStep3FragmentDirections.actionCaseStep3FragmentToSuccessFragment(
                getString(R.string.case_saved),
                SuccessType.CASE_UPSERT
            )
        )
    }
}
