/*
 * Runs one background sync through WorkManager, shows its progress, and then either opens the
 * success screen or offers a retry. onCreate enqueues the request and stores its id, onCreateView
 * starts observing that id, and each WorkInfo update either moves the progress bar or, once the
 * work has finished, handles the result. The lastSync preference sets how the user may leave:
 * while it is zero, back does nothing and the error alert has no cancel button.
 */
package com.fm.smilefinder.sync

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.FragmentSyncBinding
import com.fm.smilefinder.ui.content.SuccessType
import com.fm.smilefinder.utils.AlertUtils
import com.fm.smilefinder.utils.AnalyticsErrorPlace
import com.fm.smilefinder.utils.AnalyticsEvent
import com.fm.smilefinder.utils.AnalyticsEventAction
import com.fm.smilefinder.utils.AnalyticsReporter
import com.fm.smilefinder.utils.SessionUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class SyncFragment : Hilt_SyncFragment() {

    /**
     * Its appPreferences.lastSync is read to detect the initial sync and is written only after a
     * successful navigation.
     */
    @Inject
    protected lateinit var sessionUtils: SessionUtils

    private var _binding: FragmentSyncBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Id of the most recently enqueued request, which trackProgress observes. onCreate sets it,
     * and onCreate runs before onCreateView, so it is always assigned before the first
     * trackProgress call.
     */
    private lateinit var requestId: UUID

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // submit work request
        submitWorkRequest()

        // handle back button, the initial sync can't be cancelled
        val isInitialSync = sessionUtils.appPreferences.lastSync == 0L
        // isInitialSync is captured once at creation. During an initial sync this callback still
        // consumes the back press but does nothing, so the user stays on this screen.
        requireActivity().onBackPressedDispatcher.addCallback(this@SyncFragment) {
            if (!isInitialSync) {
                // report cancel
                AnalyticsReporter.reportEvent(AnalyticsEvent.sync, AnalyticsEventAction.cancel)
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // track progress
        trackProgress()
        // Inflate the layout for this fragment
        _binding = FragmentSyncBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Enqueues a fresh SyncManager run that waits for any connected network, and replaces
     * requestId with its id.
     */
    private fun submitWorkRequest() {
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val oneTimeWorkRequest: OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<SyncManager>()
                .setConstraints(constraints)
                .build()

        requestId = oneTimeWorkRequest.id

        WorkManager.getInstance(requireActivity().applicationContext)
            .enqueue(oneTimeWorkRequest)

        // the view may not exist yet when called from onCreate
        _binding?.progressBar?.progress = 1
    }

    /**
     * The observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed.
     * Each call adds an observer for whatever requestId is current at that moment.
     */
    private fun trackProgress() {
        WorkManager.getInstance(requireContext().applicationContext)
            .getWorkInfoByIdLiveData(requestId).observe(viewLifecycleOwner) { workInfo ->
                checkWorkState(workInfo)
            }
    }

    /**
     * A null WorkInfo is ignored. A running state updates the bar, and a finished state routes to
     * success or to the alert.
     */
    private fun checkWorkState(workInfo: WorkInfo?) {
        if (workInfo != null) {
            // isFinished is true for SUCCEEDED, FAILED and CANCELLED.
            val finished = workInfo.state.isFinished
            if (finished) {
                // check if initial sync
                val isInitSync = sessionUtils.appPreferences.lastSync == 0L
                // done with progress
                binding.progressBar.progress = 100
                // check result
                val output = workInfo.outputData
                val error = output.getString(SyncManager.ERROR_RESULT)
                // A blank or missing error string is required, and the state must not be FAILED.
                // As a result, a CANCELLED request with no error string also takes this path.
                if (error.isNullOrBlank() && workInfo.state != WorkInfo.State.FAILED) {
                    val subTitle = getString(R.string.sync_in_success)
                    try {
                        val directions =
                            SyncFragmentDirections.actionSyncFragmentToSuccessFragment(
                                subTitle,
                                SuccessType.SYNC
                            )
                        // Navigation runs before the timestamp is saved. If navigate throws,
                        // lastSync keeps its old value, so a first sync still counts as initial.
                        findNavController().navigate(directions)
                        // update the timestamp
                        sessionUtils.appPreferences.lastSync = Date().time
                        // report the success
                        AnalyticsReporter.reportEvent(AnalyticsEvent.sync, AnalyticsEventAction.success)
                    } catch (error: IllegalArgumentException) {
                        // Navigation failures are reported only; the user sees nothing and stays
                        // on this screen.
                        AnalyticsReporter.reportProblem(
                            AnalyticsErrorPlace.sync, error.localizedMessage
                        )
                    }
                } else {
                    // Error, show alert and allow to retry or cancel
                    AlertUtils.showAlert(
                        requireContext(),
                        R.string.app_name,
                        error,
                        R.string.sync_retry,
                        if (isInitSync) null else R.string.sync_cancel,
                        { _, _ ->
                            // Try again to sync, and follow the new request
                            submitWorkRequest()
                            // Observes the new request id. The bar was already reset to 1, because
                            // the binding exists at this point.
                            trackProgress()
                        },
                        { _, _ ->
                            findNavController().popBackStack()
                        }
                    )
                    // error may be null here when the work failed without writing ERROR_RESULT.
                    AnalyticsReporter.reportProblem(AnalyticsErrorPlace.sync, error)
                }
            } else {
                // update progress
                val progress = workInfo.progress
                // Falls back to 0 when the worker has not yet published a PROGRESS value.
                val value = progress.getInt(SyncManager.PROGRESS, 0)
                binding.progressBar.progress = value
            }
        }
    }
}
