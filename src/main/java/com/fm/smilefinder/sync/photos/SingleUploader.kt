/*
 * Uploads one candidate's photo to Firebase Storage as a WorkManager coroutine job and points the
 * candidate record at the new file. doWork reads the candidate id and optional local and remote
 * paths from the input data. When offline, or when a delete, upload or record update fails, it
 * saves a CandidatePhoto row so the work can be done later. When online it deletes the old remote
 * file, uploads a compressed copy of the local file, updates the candidate's remoteImageUrl, then
 * drops any saved row. Each return reports success, so pending work is kept only in those rows.
 */
package com.fm.smilefinder.sync.photos

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.fm.smilefinder.sources.base.AppDatabase
import com.fm.smilefinder.sources.cases.CasesRepository
import com.fm.smilefinder.sources.cases.data.CandidatePhoto
import com.fm.smilefinder.utils.NetworkUtils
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

class SingleUploader @AssistedInject constructor(
    @Assisted appContext : Context,
    @Assisted params : WorkerParameters,
    private val database : AppDatabase,
    private val casesRepository: CasesRepository,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = coroutineScope {
        val user = Firebase.auth.currentUser

        // With no signed-in user there is no storage folder, so the job ends as success without
        // storing anything.
        val uid = user?.uid ?: ""

        if (uid.isBlank()) {
            return@coroutineScope Result.success()
        }

        // The candidate id is required: a missing key throws here.
        val candidateId = inputData.getString(CANDIDATE_ID_KEY)!!
        val localUrl = inputData.getString(LOCAL_URL_KEY)
        val remoteUrl = inputData.getString(REMOTE_URL_KEY)

        if (!NetworkUtils.isOnline(applicationContext)) {
            // While offline, both paths are stored unchanged, so the delete and the upload can
            // both happen later.
            val localCandidatePhoto = CandidatePhoto(candidateId, uid, localUrl, remoteUrl)
            database.localCandidatesPhotoDao().insert(localCandidatePhoto)
            return@coroutineScope Result.success()
        }

        processPhoto(uid, candidateId, localUrl, remoteUrl)

        Result.success()
    }

    private suspend fun processPhoto(uid: String, candidateId: String, localUrl: String?, remoteUrl: String?) {
        val storage = FirebaseStorage.getInstance()

        // Delete the old remote image (if it exists)
        if (remoteUrl != null) {
            try {
                // remoteUrl is used as a storage path under the bucket root, not as a download
                // URL.
                storage.reference.child(remoteUrl).delete().await()
            } catch (e : Exception) {
                e.printStackTrace()
                // Cannot delete the old image, store it for later
                val localCandidatePhoto = CandidatePhoto(candidateId, uid, localUrl, remoteUrl)
                database.localCandidatesPhotoDao().insert(localCandidatePhoto)
                // Returning here skips the upload, so the stored row still holds both paths.
                return
            }
        }

        // With no local file, only the old image is deleted, and the candidate record and any
        // stored row are left as they are.
        if (localUrl == null) {
            return
        }

        // Upload the new image
        val remoteFilePath = "private/${uid}/${candidateId}_${Date().time / 1000}"
        var file = File(localUrl)
        // The upload sends the file that Compressor returns, not the original at localUrl.
        file = Compressor.compress(applicationContext, file)
        val fileUri = Uri.fromFile(file)
        // The name uses epoch seconds: uid "u1", candidate "c9" and time 1700000000 give
        // "private/u1/c9_1700000000".
        val storageReference = storage.reference.child(remoteFilePath)
        try {
            val uploadTask = storageReference.putFile(fileUri)
            uploadTask.await()
        } catch (e : Throwable) {
            // Cancellation is rethrown so a stopped job is not recorded as a failed upload.
            if (e is CancellationException) throw e
            e.printStackTrace()
            // Cannot upload the new image, store it for later
            val localCandidatePhoto = CandidatePhoto(candidateId, uid, localUrl, null)
            database.localCandidatesPhotoDao().insert(localCandidatePhoto)
            return
        }

        // Update the remote ref of the candidate
        val image = mapOf(
            "remoteImageUrl" to remoteFilePath
        )
        if (casesRepository.updateCandidateDataAsync(candidateId, image).await() != null) {
            // The candidate still points at the old image: store the photo for later, with the new upload to
            // delete first
            val localCandidatePhoto = CandidatePhoto(candidateId, uid, localUrl, remoteFilePath)
            database.localCandidatesPhotoDao().insert(localCandidatePhoto)
            return
        }

        // Remove the local candidate photo (if it was stored)
        val dao = database.localCandidatesPhotoDao()
        // A stored row is cleared only after the record points at the new upload.
        val existingElement = dao.selectById(candidateId)
        if (existingElement != null) {
            dao.deleteByID(candidateId)
        }
    }

    companion object {
        const val CANDIDATE_ID_KEY = "SingleUploader.candidateId"
        const val LOCAL_URL_KEY = "SingleUploader.localUrl"
        const val REMOTE_URL_KEY = "SingleUploader.remoteUrl"
    }
}
