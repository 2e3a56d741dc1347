/*
 * Runs a worker that syncs only cases, and only for a signed-in user. Its result carries the
 * repository's failure message under its own error key.
 */
package com.fm.smilefinder.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.fm.smilefinder.sources.cases.CasesRepository
import com.google.firebase.auth.FirebaseAuth
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.tasks.await

class UserSyncManager @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val casesRepository: CasesRepository // Only this one is dependent on the user
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result = coroutineScope {
        // Only proceed if there's a user currently signed in
        val firebaseUser = FirebaseAuth.getInstance().currentUser
        // Having no user counts as success, so nothing is synced and no failure is reported.
        if (firebaseUser == null) {
            return@coroutineScope Result.success()
        }

        val failureMessage = casesRepository.synchroniseAsync().await()
        if (failureMessage != null) {
            // The repository's message is passed on unchanged as the failure output, under a key
            // that differs from SyncManager's.
            Result.failure(workDataOf(ERROR_RESULT to failureMessage))
        } else {
            Result.success()
        }
    }

    companion object {
        const val ERROR_RESULT = "UserSyncManager.Error"
    }
}
