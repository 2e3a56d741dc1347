/*
 * Wraps the remote case source so that each call runs on the IO dispatcher and comes back as a
 * Deferred. Each public method switches to Dispatchers.IO, starts one async child there and
 * returns it. The list reads turn a null remote result into an empty list, while the single-case
 * read passes null through. Synchronisation reloads all current cases, bypassing the cache, then
 * fetches their comments ten IDs at a time, counting them only for the log.
 */
package com.fm.smilefinder.sources.cases

import android.util.Log
import com.fm.smilefinder.sources.cases.data.Candidate
import com.fm.smilefinder.sources.cases.data.Comment
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.min
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class CasesRepository
@Inject constructor(
    private val remoteDataSource: CasesRemoteDataSource
) {
    // Because withContext waits for its child coroutines, the returned Deferred has already
    // completed by the time the caller receives it, so awaiting it does not suspend further.
    suspend fun getAllCurrentAsync(cacheOnly : Boolean = false): Deferred<List<Candidate>> = withContext(Dispatchers.IO) {
        async {
            remoteDataSource.getAllCurrent(cacheOnly) ?: emptyList()
        }
    }
    suspend fun getCommentsAsync(candidate: Candidate): Deferred<List<Comment>> = withContext(Dispatchers.IO) {
        async {
            remoteDataSource.getCommentsForCase(candidate) ?: emptyList()
        }
    }

    suspend fun getSingleCaseAsync(caseId : String): Deferred<Candidate?> = withContext(Dispatchers.IO) {
        async {
            remoteDataSource.getSingleCase(caseId)
        }
    }

    suspend fun synchroniseAsync(): Deferred<String?> = withContext(Dispatchers.IO) {
        async {
            synchroniseWithError()
        }
    }

    // Always returns null; the fetched comments are discarded and only their count reaches the
    // log.
    private suspend fun synchroniseWithError(): String? {
        val caseList = remoteDataSource.getAllCurrent(false) ?: emptyList()
        Log.d("Sync", "Synchronised ${caseList.size} cases")
        val caseIDList = caseList.map {
            it.id
        }

        // Comments are fetched in chunks of 10 case IDs
        val chunks = ceil(caseIDList.size/10.0).toInt()
        var commentsSynchronised = 0
        // Each pass takes the IDs from i*10 up to endIndex, excluding endIndex. With 23 IDs,
        // chunks is 3 and the slices are 0–10, 10–20 and 20–23, with min capping the last one.
        // With no IDs, chunks is 0 and the loop never runs.
        for(i in 0..chunks-1){
            val endIndex = min((i+1)*10, caseIDList.size)
            val caseChunk = caseIDList.subList(i*10, endIndex)
            val comments = remoteDataSource.getCommentsForCases(caseChunk) ?: emptyList()
            commentsSynchronised += comments.size
        }
        Log.d("Sync", "Synchronised $commentsSynchronised comments")
        return null
    }

    // Write calls return whatever the remote source returns, wrapped in a Deferred; no null result
    // is replaced here.
    suspend fun updateCandidateDataAsync(candidateId: String, data:Map<String, Any>) = withContext(Dispatchers.IO) {
        async {
            remoteDataSource.updateCandidateData(candidateId, data)
        }
    }
    suspend fun addCandidateCommentAsync(candidateId: String, comment: String) = withContext(Dispatchers.IO) {
        async {
            remoteDataSource.addCandidateComment(candidateId, comment)
        }
    }
    suspend fun closeCandidateWithCommentAsync(candidateId: String, comment: String) = withContext(Dispatchers.IO) {
        async {
            remoteDataSource.closeCandidateWithComment(candidateId, comment)
        }
    }

    suspend fun createCandidateWithCommentAsync(candidateId: String, data: HashMap<String, Any?>, comment: Map<String, Any?>?) = withContext(Dispatchers.IO) {
        async {
            remoteDataSource.createCandidateWithComment(candidateId, data, comment)
        }
    }

    suspend fun updateCandidateWithCommentAsync(candidateId: String, createdBy: String, data: Map<String, Any?>, comment: String?) = withContext(Dispatchers.IO) {
        async {
            remoteDataSource.updateCandidateWithComment(candidateId, createdBy, data, comment)
        }
    }

    suspend fun postIdeaAsync(comment: String) = withContext(Dispatchers.IO) {
        async {
            remoteDataSource.postIdea(comment)
        }
    }


}
