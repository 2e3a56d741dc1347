/*
 * Uploads locally stored candidate photos to Firebase Storage as a background WorkManager job,
 * then records each new storage path on its candidate. doWork reads every pending row from the
 * local photo DAO and passes them one at a time to processPhoto. processPhoto deletes any earlier
 * uploaded object, compresses and uploads the local file, then updates the candidate through the
 * repository. When the upload or the candidate update fails, the row is updated instead of
 * deleted, so a later run tries it again.
 */
package com.fm.smilefinder.sync.photos

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.fm.smilefinder.sources.base.AppDatabase
import com.fm.smilefinder.sources.cases.CasesRepository
import com.fm.smilefinder.sources.cases.data.CandidatePhoto
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import id.zelory.compressor.Compressor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.tasks.await
import java.io.File
import java.util.Date

const val RECURRENT_UPLOADER_ID = "RecurrentUploader.Sync"

class RecurrentUploader @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val database: AppDatabase,
    private val casesRepository: CasesRepository
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork() = coroutineScope {
        // Upload pending local photos only when a user is signed in.
        val userId = Firebase.auth.currentUser?.uid.orEmpty()
        // A signed-out run reports success, so WorkManager does not retry it; the pending rows
        // stay for a later run.
        if (userId.isBlank()) return@coroutineScope Result.success()
        val localPhotos = database.localCandidatesPhotoDao().selectAll()

        // Photos are handled one after another, each finishing its upload and database writes
        // before the next starts.
        localPhotos.forEach { processPhoto(it) }

        Result.success()
    }

    private suspend fun processPhoto(candidatePhoto: CandidatePhoto) {
        val storage = FirebaseStorage.getInstance()

        candidatePhoto.remoteUrl?.let { remoteUrl ->
            try {
                // A failed delete is only logged, so a leftover object does not block the new
                // upload.
                storage.reference.child(remoteUrl).delete().await()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        candidatePhoto.localUrl?.let { localFilePath ->
            // Build the remote storage path from the author and candidate ids.
            val remoteFilePath = "private/${candidatePhoto.createdBy}/${candidatePhoto.candidateId}_${(Date().time / 1000)}"
            val localFile = File(localFilePath)
            val compressedFile = Compressor.compress(applicationContext, localFile)
            val remoteFileUri = Uri.fromFile(compressedFile)
            val remoteFileRef = storage.reference.child(remoteFilePath)
            try {
                remoteFileRef.putFile(remoteFileUri).await()
            } catch (ex: Throwable) {
                // Cancellation is rethrown so that stopping the worker is not treated as an upload
                // failure.
                if (ex is CancellationException) throw ex
                ex.printStackTrace()
                // remoteUrl is cleared because the earlier object was already deleted above.
                database.localCandidatesPhotoDao().update(
                    CandidatePhoto(

                        candidateId = candidatePhoto.candidateId,
                        createdBy = candidatePhoto.createdBy,
                        localUrl = candidatePhoto.localUrl,
                        remoteUrl = null
                    )
                )
                return
            }

            val candidatePhotoUpdateMap = mapOf ("remoteImageUrl" to remoteFilePath)

            // Update this candidate with the new remote photo path.
            val error = casesRepository.updateCandidateDataAsync(
                candidateId = candidatePhoto.candidateId,
                data = candidatePhotoUpdateMap
            ).await()
            // The row is kept for retry with the new upload as the remote object to delete first.
            if (error != null) {
                database.localCandidatesPhotoDao().update(candidatePhoto.copy(remoteUrl = remoteFilePath))
                return
            }

            // The local row is removed only after both the upload and the candidate update
            // succeed.
            database.localCandidatesPhotoDao().delete(candidatePhoto)
        }
    }
}
