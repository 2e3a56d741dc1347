/*
 * Reads and writes case documents ("candidates") and their comments in Firestore for the signed-in
 * user, taking the user id from FirebaseAuth on every call and the user's country list ("area")
 * from appPreferences. getAllCurrent combines the user's own active and recently closed cases
 * with, when an area is set, other users' cases in those countries, queried in chunks, and then
 * sorts the combined list. Comment reads show every comment on a case inside the user's area and
 * only the user's own comments otherwise. Writes that add a comment go through one batch, so the
 * comment document and the case's lastComment field change together. Write methods return null on
 * success and the exception's message on failure.
 */
package com.fm.smilefinder.sources.cases

import com.fm.smilefinder.sources.base.BaseDataSource
import com.fm.smilefinder.sources.cases.data.Candidate
import com.fm.smilefinder.sources.cases.data.CandidateStatus
import com.fm.smilefinder.sources.cases.data.Comment
import com.fm.smilefinder.utils.AppPreferences
import com.fm.smilefinder.utils.CollectionNames
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.tasks.await

class CasesRemoteDataSource(
    private val appPreferences: AppPreferences
) : BaseDataSource() {
    /**
     * Gives the cutoff for closed cases as now minus three calendar months. Only closed cases
     * whose createdAt is after this moment are fetched, while active cases have no age limit.
     */
    private fun closePeriod(): Date {
        val now = Date()
        val calendar = Calendar.getInstance()
        calendar.time = now
        calendar.add(Calendar.MONTH, -3)
        return calendar.time
    }
    
    /**
     * cacheOnly selects Source.CACHE, so every query reads only the local Firestore cache.
     * Otherwise Source.DEFAULT tries the server and can fall back to the cache.
     */
    suspend fun getAllCurrent(cacheOnly: Boolean): List<Candidate>? {
        val source: Source = if (cacheOnly) { Source.CACHE } else Source.DEFAULT
        val userResult: List<Candidate>? = getAllUserCurrent(source)
        val userObj = appPreferences.getUser()
        // A user with a null or empty area gets only their own cases, in the order
        // getAllUserCurrent builds: active first, then closed, each newest-modified first.
        if(userObj?.area.isNullOrEmpty()) {
            return userResult
        }
        
        val allResults = getAllCrmCurrent(source)
        
        val result = ArrayList<Candidate>()
        // A null user result means its queries failed; it is skipped so the area cases can still
        // be returned.
        userResult?.let { result.addAll(it) }
        allResults?.let { result.addAll(it) }
        // Cases with the same status are ordered newest modifiedAt first. When statuses differ, a
        // is placed first only if a is ACTIVE, which puts active cases ahead of closed ones.
        result.sortWith { a, b ->
            if (a.status == b.status) {
                b.modifiedAt.compareTo(a.modifiedAt)
            }
            else {
                if (a.status == CandidateStatus.ACTIVE.name) {
                    -1
                } else 1
            }
        }
        return result
    }

    /**
     * Runs two queries for the current user's non-deleted cases: all active ones, and closed ones
     * created after closePeriod(). Each group is sorted on its own before concatenation, so active
     * cases come before closed ones. Any exception drops both groups and returns null.
     */
    private suspend fun getAllUserCurrent(source: Source): List<Candidate>? {
        try {
            val db = Firebase.firestore
            val createdBy = FirebaseAuth.getInstance().currentUser?.uid ?: ""
            val queryUserActive = db.collection(CollectionNames.candidates)
                .whereEqualTo("createdBy", createdBy)
                .whereEqualTo("deleted", false)
                .whereEqualTo("status", CandidateStatus.ACTIVE.name)

            val queryUserClosed = db.collection(CollectionNames.candidates)
                .whereEqualTo("createdBy", createdBy)
                .whereEqualTo("deleted", false)
                .whereEqualTo("status", CandidateStatus.CLOSED.name)
                .whereGreaterThan("createdAt", closePeriod())

            val userActiveData = queryUserActive.get(source).await()
            val userClosedData = queryUserClosed.get(source).await()
            return userActiveData.toObjects(Candidate::class.java).sortedByDescending { it.modifiedAt } +
                    userClosedData.toObjects(Candidate::class.java).sortedByDescending { it.modifiedAt }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }


    /**
     * Returns null when the stored user has no area list. The caller re-sorts the combined list,
     * so the closed-then-active order here does not reach the result.
     */
    private suspend fun getAllCrmCurrent(source: Source): List<Candidate>? {
        val createdBy = FirebaseAuth.getInstance().currentUser?.uid ?: ""
        val countries = appPreferences.getUser()?.area ?: return null
        
        val closedResult = getAllCrmClosedCurrent(source, countries)
        val activeResult = getAllCrmActiveCurrent(source, createdBy, countries)
        return closedResult + activeResult
    }
    
    private suspend fun getAllCrmClosedCurrent(source: Source, countries: List<String>): List<Candidate> {
        val db = Firebase.firestore
        val createdBy = FirebaseAuth.getInstance().currentUser?.uid ?: ""
        val result = ArrayList<Candidate>()
        // Country ids are queried in groups of 10
        for (c in countries.chunked(10)) {
            // Each chunk has its own try, so a failed chunk only loses its own cases. For example,
            // 25 country ids give chunks of 10, 10 and 5, so three queries run and one failure
            // still leaves the other two chunks' results.
            try {
                val queryAreaClosed = db.collection(CollectionNames.candidates)
                    .whereIn("countryId", c)
                    .whereEqualTo("deleted", false)
                    .whereEqualTo("status", CandidateStatus.CLOSED.name)
                    .whereGreaterThan("createdAt", closePeriod())
                val dataAreaClosed = queryAreaClosed.get(source).await()
                // My own closed cases come from getAllUserCurrent already.
                result.addAll(dataAreaClosed.toObjects(Candidate::class.java).filter { it.createdBy != createdBy })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }
    
    private suspend fun getAllCrmActiveCurrent(source: Source, createdBy: String, countries: List<String>): List<Candidate> {
        val db = Firebase.firestore
        val result = ArrayList<Candidate>()
        // Country ids are queried in groups of 10
        for (c in countries.chunked(10)) {
            try {
                // Own active cases already come from getAllUserCurrent. They are excluded both by
                // the whereNotEqualTo filter and by the client-side filter below.
                val queryAreaActive = db.collection(CollectionNames.candidates)
                    .whereNotEqualTo("createdBy", createdBy)
                    .whereIn("countryId", c)
                    .whereEqualTo("deleted", false)
                    .whereEqualTo("status", CandidateStatus.ACTIVE.name)
                val dataAreaActive = queryAreaActive.get(source).await()
                result.addAll(dataAreaActive.toObjects(Candidate::class.java).filter { it.createdBy != createdBy })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }
    
    
    /**
     * Reads with the default source. Any exception gives null, and Firestore's toObject also gives
     * null when the document does not exist.
     */
    suspend fun getSingleCase(caseId: String): Candidate? {
        return try {
            val db = Firebase.firestore
            val doc = db.collection(CollectionNames.candidates)
                .document(caseId)
                .get().await()
            doc.toObject<Candidate>(Candidate::class.java)
        } catch (e: Exception) {
            return null
        }
    }
    
    suspend fun getCommentsForCases(caseIDs: List<String>): List<Comment>? {
        // Returns early because Firestore rejects whereIn with an empty list.
        if (caseIDs.isEmpty())
            return listOf()
        
        val area = appPreferences.getUser()?.area
        val db = Firebase.firestore
        val createdBy = FirebaseAuth.getInstance().currentUser?.uid ?: ""
        return try {
            var query = db.collection(CollectionNames.comments).whereIn("caseId", caseIDs)
            // Users without an area see only the comments they wrote. Users with an area get every
            // comment on the listed cases.
            if (area.isNullOrEmpty())
                query = query.whereEqualTo("createdBy", createdBy)
            val data = query.get().await()
            data.toObjects(Comment::class.java).sortedByDescending { it.datetime }
        } catch (e: Exception) {
            return null
        }
    }
    
    /**
     * The result is limited to the current user's comments unless the case's countryId is in the
     * user's area. An empty or missing area therefore always applies that limit.
     */
    suspend fun getCommentsForCase(candidate: Candidate): List<Comment>? {
        val db = Firebase.firestore
        val createdBy = FirebaseAuth.getInstance().currentUser?.uid ?: ""
        val countries = appPreferences.getUser()?.area ?: listOf()
        return try {
            var query = db.collection(CollectionNames.comments).whereEqualTo("caseId", candidate.id)
            if (!countries.contains(candidate.countryId))
                query = query.whereEqualTo("createdBy", createdBy)
            val data = query.get().await()
            data.toObjects(Comment::class.java).sortedByDescending { it.datetime }
        } catch (e: Exception) {
            return null
        }
    }
    
    
    /**
     * Returns null without writing when no user is signed in. Firestore's update fails if the
     * document does not exist, and that failure is returned as a message.
     */
    suspend fun updateCandidateData(candidateId: String, data: Map<String, Any>): String? {
        FirebaseAuth.getInstance().currentUser?.uid ?: return null
        val db = Firebase.firestore
        val candidateRef = db.collection(CollectionNames.candidates)
        return try {
            candidateRef.document(candidateId).update(data).await()
            null
        } catch (e: Exception) {
            e.localizedMessage
        }
    }
    
    suspend fun addCandidateComment(candidateId: String, comment: String): String? {
        val currentUser = FirebaseAuth.getInstance().currentUser?.uid ?: return null
        // The same map becomes the new comment document and is copied into the case's lastComment
        // field.
        val lastComment = mapOf(
            "createdBy" to currentUser,
            "caseId" to candidateId,
            "datetime" to Date(),
            "text" to comment
        )

        val db = Firebase.firestore
        val commentRef = db.collection(CollectionNames.comments)
        val candidateRef = db.collection(CollectionNames.candidates).document(candidateId)
        return try {
            db.runBatch { batch ->
                batch.set(commentRef.document(), lastComment)
                batch.update(candidateRef, "lastComment", lastComment)
            }.await()
            null
        } catch (e: Exception) {
            e.localizedMessage
        }
    }
    
    suspend fun closeCandidateWithComment(candidateId: String, comment: String): String? {
        val currentUser = FirebaseAuth.getInstance().currentUser?.uid ?: return null
        val lastComment = mapOf(
            "createdBy" to currentUser,
            "caseId" to candidateId,
            "datetime" to Date(),
            "text" to comment
        )

        val db = Firebase.firestore
        val commentRef = db.collection(CollectionNames.comments)
        val candidateRef = db.collection(CollectionNames.candidates).document(candidateId)
        // A single update both records the comment as lastComment and sets the status to CLOSED.
        val data = mapOf(
                "lastComment" to lastComment,
                "status" to CandidateStatus.CLOSED.name
        )
        return try {
            db.runBatch { batch ->
                batch.set(commentRef.document(), lastComment)
                batch.update(candidateRef, data)
            }.await()
            null
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * The comment's author is the createdBy argument, not the signed-in user. Batch writes apply
     * in order, so when a comment is given, its lastComment update comes after data and overrides
     * any lastComment key that data holds.
     */
    suspend fun updateCandidateWithComment(candidateId: String, createdBy: String, data: Map<String, Any?>, comment: String?): String? {
        FirebaseAuth.getInstance().currentUser?.uid ?: return null

        val db = Firebase.firestore
        val commentRef = db.collection(CollectionNames.comments)
        val candidateRef = db.collection(CollectionNames.candidates).document(candidateId)
        return try {
            db.runBatch { batch ->
                batch.update(candidateRef, data)
                if (comment != null) {
                    val lastComment = mapOf<String, Any>(
                            "createdBy" to createdBy,
                            "caseId" to candidateId,
                            "datetime" to Date(),
                            "text" to comment
                    )
                    batch.set(commentRef.document(), lastComment)
                    batch.update(candidateRef, "lastComment", lastComment)
                }
            }.await()
            null
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * set replaces the whole case document stored under candidateId. commentData is written as
     * given, and the case's lastComment is not filled in here. No signed-in user is required.
     */
    suspend fun createCandidateWithComment(candidateId: String, data: HashMap<String, Any?>, commentData: Map<String, Any?>?): String? {
        val db = Firebase.firestore
        val commentRef = db.collection(CollectionNames.comments)
        val candidateRef = db.collection(CollectionNames.candidates).document(candidateId)
        return try {
            db.runBatch { batch ->
                batch.set(candidateRef, data)
                if (commentData != null) {
                    batch.set(commentRef.document(), commentData)
                }
            }.await()
            null
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    suspend fun postIdea(comment: String): String? {
        val currentUser = FirebaseAuth.getInstance().currentUser?.uid
        val data = mutableMapOf<String, Any>(
                "datetime" to Date(),
                "suggestion" to comment
        )
        // createdBy is added only for a non-blank uid. An idea sent while signed out is stored
        // without that field.
        currentUser?.let { if (it.isNotBlank()) data["createdBy"] = it }

        val db = Firebase.firestore
        val commentRef = db.collection(CollectionNames.ideas)
        return try {
            commentRef.document().set(data).await()
            null
        } catch (e: Exception) {
            e.localizedMessage
        }
    }
    
    
}
