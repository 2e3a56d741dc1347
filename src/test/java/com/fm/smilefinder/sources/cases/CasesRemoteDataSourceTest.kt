/*
 * Runs CasesRemoteDataSource against Firestore and Auth under Robolectric, seeding documents
 * directly and reading each task's result straight away. One test checks that comment writes tied
 * to a case with no document return an error and store no comment. The other checks the order in
 * which comments for a list of cases are read back.
 */
package com.fm.smilefinder.sources.cases

import com.fm.smilefinder.data.UserData
import com.fm.smilefinder.sources.cases.data.Comment
import com.fm.smilefinder.utils.AppPreferences
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The case writes and comment reads of the Register tab's jobs (J19–J23) against the store. */
@RunWith(RobolectricTestRunner::class)
class CasesRemoteDataSourceTest {
    private val db = Firebase.firestore
    private val preferences = AppPreferences(RuntimeEnvironment.getApplication())
    /**
     * Built on the same preferences that the tests fill, such as the saved user in the ordering
     * test.
     */
    private val source = CasesRemoteDataSource(preferences)

    /**
     * Counts the comments stored for a case by their caseId field.
     */
    private fun comments(caseId: String) = db.collection("comments").whereEqualTo("caseId", caseId).get().result.toObjects(Comment::class.java).size

    @Test
    fun aCommentWithAWriteThatFailsIsNotStoredAndTheErrorIsReturned() {
        // A random address gives a fresh account on each run.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("${UUID.randomUUID()}@example.org", "secret-1")
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        runBlocking {
            // a case deleted on the server meanwhile: its update fails, so its comment must not stay either
            assertNotNull(source.addCandidateComment("gone", "Called"))
            assertNotNull(source.closeCandidateWithComment("gone", "Operated"))
            assertNotNull(source.updateCandidateWithComment("gone", uid, mapOf("city" to "Lima"), "Moved"))
        }
        assertEquals(0, comments("gone"))
    }

    @Test
    fun commentsOfSeveralCasesComeNewestFirst() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("${UUID.randomUUID()}@example.org", "secret-1")
        preferences.saveUser(UserData(uid = "me", area = listOf("PE")))
        // Insertion order is z, a, m; newest first by datetime it is a (3000 ms), m (2000 ms), z
        // (1000 ms), which is the order expected.
        listOf("z-author" to 1000L, "a-author" to 3000L, "m-author" to 2000L).forEach { (by, time) ->
            db.collection("comments").document().set(mapOf("caseId" to "c1", "createdBy" to by, "datetime" to Date(time), "text" to by))
        }
        val texts = runBlocking { source.getCommentsForCases(listOf("c1")) }!!.map { it.text }
        assertEquals(listOf("a-author", "m-author", "z-author"), texts)
    }
}
