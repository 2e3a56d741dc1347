/*
 * Runs a background sync as a WorkManager coroutine worker. If a Firebase user is signed in, it
 * first loads that user's document from the known-users collection and refreshes the session with
 * it. It then syncs about, cases, treatment centers and resources in that order, reporting
 * progress after each step. A failing step doesn't stop later ones; its message is collected and
 * all messages are returned together.
 */
package com.fm.smilefinder.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.fm.smilefinder.sources.about.AboutRepository
import com.fm.smilefinder.sources.cases.CasesRepository
import com.fm.smilefinder.sources.resources.ResourcesRepository
import com.fm.smilefinder.sources.tc.TreatmentCentersRepository
import com.fm.smilefinder.utils.CollectionNames
import com.fm.smilefinder.utils.SessionUtils
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.tasks.await

/**
 * The context and worker parameters are supplied when the worker is created through assisted
 * injection; the repositories and session utilities are injected.
 */
class SyncManager @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val sessionUtils: SessionUtils,
    private val aboutRepository: AboutRepository,
    private val casesRepository: CasesRepository,
    private val resourcesRepository: ResourcesRepository,
    private val treatmentCentersRepository: TreatmentCentersRepository
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result = coroutineScope {
        // Collects one message per failed step so that every step still runs.
        val errors = mutableListOf<String>()

        val currentFirebaseUser = FirebaseAuth.getInstance().currentUser
        currentFirebaseUser?.let {
            val currentFirebaseUserId = it.uid
            currentFirebaseUserId?.let {
                val user = Firebase.firestore.collection(CollectionNames.knownUsers)
                    .document(currentFirebaseUserId)
                    .get()

                // Suspends until the Firestore read completes, so the session is refreshed before
                // any repository sync starts.
                val userSnapshot = user.await()
                sessionUtils.refreshUser(userSnapshot)
            }
        }

        // About Sync
        var failureMessage = aboutRepository.synchroniseAsync().await()
        if (failureMessage != null) {
            errors.add(failureMessage)
        }
        // Progress is reported as a running percentage under PROGRESS: 20, 50, 90 and then 100.
        setProgressAsync(workDataOf(PROGRESS to 20))

        // Cases Sync
        val firebaseUser = FirebaseAuth.getInstance().currentUser
        // With no signed-in user, cases sync is skipped and adds no error.
        if (firebaseUser != null) {
            failureMessage = casesRepository.synchroniseAsync().await()
            if (failureMessage != null) {
                errors.add(failureMessage)
            }
        }
        setProgressAsync(workDataOf(PROGRESS to 50))

        // Treatment Center Sync
        val allTCs = treatmentCentersRepository.synchroniseAsync().await()
        // An empty result counts as a failure, whatever its cause.
        if (allTCs.isEmpty()) {
            errors.add("Failed to synchronise Treatment Centers")
        }
        setProgressAsync(workDataOf(PROGRESS to 90))

        // Resource Sync
        val allResources = resourcesRepository.synchroniseAsync()
        if (allResources.isEmpty()) {
            errors.add("Failed to synchronise resources")
        }
        setProgressAsync(workDataOf(PROGRESS to 100))

        if (errors.isEmpty()) {
            Result.success()
        } else {
            // For example, if the about step and the treatment center step both fail, the output
            // is the about message, a newline, and then "Failed to synchronise Treatment Centers".
            Result.failure(workDataOf(ERROR_RESULT to errors.joinToString(separator = "\n")))
        }
    }

    companion object {
        /**
         * These are the output and progress data keys that observers read.
         */
        const val ERROR_RESULT = "SyncManager.Error"
        const val PROGRESS = "SyncManager.Progress"
    }
}
