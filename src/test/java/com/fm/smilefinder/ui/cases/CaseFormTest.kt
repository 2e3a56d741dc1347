/*
 * Drives MainActivity under Robolectric for whole flows: each test signs in a fresh account, then
 * registers or edits a case through the three step screens. It then checks what was stored in
 * Firestore and how many SingleUploader works WorkManager holds. screen() is the newest fragment
 * under the nav host. binding<T>() waits until that fragment's view carries a binding of class T.
 * waitUntil pumps the main looper until a condition holds or ten seconds pass. Test data is
 * written straight to the bound data objects, and buttons are clicked as a user would.
 */
package com.fm.smilefinder.ui.cases

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.fm.smilefinder.MainActivity
import com.fm.smilefinder.R
import com.fm.smilefinder.databinding.FragmentCaseStep1Binding
import com.fm.smilefinder.databinding.FragmentCaseStep2Binding
import com.fm.smilefinder.databinding.FragmentCaseStep3Binding
import com.fm.smilefinder.sources.cases.data.Candidate
import com.fm.smilefinder.sources.cases.data.Comment
import com.fm.smilefinder.sync.photos.SingleUploader
import com.fm.smilefinder.ui.content.countries.Country
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import java.io.File
import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J19 and J20 from the running app: logged in, Register tab, the three case steps. */
@RunWith(RobolectricTestRunner::class)
class CaseFormTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = Firebase.firestore
    private lateinit var uid: String
    private lateinit var activity: MainActivity

    @Before
    fun startLoggedIn() {
        // A random e-mail keeps each run's account apart from accounts made earlier in the same
        // process. The FirebaseAuth shown completes the creation and sign-in before returning, so
        // currentUser on the next line is set.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("${UUID.randomUUID()}@example.org", "secret-1")
        uid = FirebaseAuth.getInstance().currentUser!!.uid
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.sessionUtils.loginLocally()
        // Runs every main-looper task due within the next five seconds of Robolectric's clock,
        // including the auth-state callbacks FirebaseAuth posts there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    }

    /**
     * The cast fails if the activity's primary navigation fragment is not a NavHostFragment.
     */
    private fun navHost() = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment

    /**
     * The newest fragment in the nav host's child manager is taken as the screen shown.
     */
    private fun screen(): Fragment = navHost().childFragmentManager.fragments.last()

    /**
     * The deadline is real time: 10_000_000_000 ns is ten seconds. Each pass idles the main
     * looper, then sleeps 10 ms so work on other threads can move on. A timeout names the screen
     * then shown.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.nanoTime() + 10_000_000_000
        while (!done()) {
            check(System.nanoTime() < end) { "timed out on ${screen()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * reified lets the is T check run at runtime. Until navigation finishes, the top fragment may
     * have no view yet or may be the previous step, whose binding has another class.
     */
    private inline fun <reified T : ViewDataBinding> binding(): T {
        waitUntil { screen().view?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) } is T }
        return DataBindingUtil.getBinding(screen().requireView())!!
    }

    /**
     * Content view of the PopupWindow shown most recently in the app.
     */
    private fun shownPopup() = shadowOf(app).latestPopupWindow.contentView

    /**
     * Counts every work tagged with SingleUploader's class name, whatever its state. The tests
     * compare counts before and after, so works left by earlier steps do not matter.
     */
    private fun uploads() = WorkManager.getInstance(app).getWorkInfosByTag(SingleUploader::class.java.name).get().size

    @Test
    fun registeringACaseStoresItWithItsCommentAndQueuesThePhoto() {
        activity.switchTab(R.id.register)
        waitUntil { screen() is CasesFragment }
        // button_register on the cases list opens step 1 of a new case.
        screen().requireView().findViewById<View>(R.id.button_register)!!.performClick()

        binding<FragmentCaseStep1Binding>().apply {
            data!!.name = "Ana"
            data!!.age = "2"
            buttonContinue.performClick()
        }
        // Runs the navigation posted by Continue, so the next binding<> call can find step 2.
        shadowOf(Looper.getMainLooper()).idle()
        binding<FragmentCaseStep2Binding>().apply {
            // with the phone cleared, a valid e-mail is contact enough; with neither, the phone is marked
            data!!.email = "ana@example.org"
            data!!.phone = "1"; data!!.phone = ""
            assertFalse(data!!.isPhoneInvalid)
            data!!.email = ""
            assertTrue(data!!.isPhoneInvalid)
            // The phone is stored with its digits only: "+51 999 111" comes back as "51999111".
            data!!.phone = "+51 999 111"
            data!!.city = "Lima"
            data!!.countryChoice = Country("PE", "Peru")
            buttonContinue.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        val step3 = binding<FragmentCaseStep3Binding>()
        // Counted before step 3, so only work queued by this registration adds to it.
        val uploadsBefore = uploads()
        with(step3) {
            hpLip.performClick()
            genderFemale.performClick()
            underweightNo.performClick()
            healthyYes.performClick()
            commentsTxt.setText("Met at the clinic")
            executePendingBindings()
            // With every answer given, Register is still disabled until the row holding box_img is
            // clicked.
            assertFalse(buttonRegister.isEnabled)
            root.findViewById<View>(R.id.box_img)!!.let { (it.parent as View).performClick() }
            executePendingBindings()
            assertTrue(buttonRegister.isEnabled)

            layoutAddPhoto.performClick()
            // The shadow hands back the intent that Add photo started for a result. receiveResult
            // then returns a temp file's Uri, as a picker would.
            val picker = shadowOf(activity).nextStartedActivityForResult.intent
            val picture = File.createTempFile("face", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, layoutPhoto.visibility)
            buttonRegister.performClick()
        }
        waitUntil { navHost().navController.currentDestination?.id == R.id.successFragment }

        // Filtering on this run's uid limits the query to this test's account, and single() fails
        // unless exactly one case was stored.
        val case = db.collection("candidates").whereEqualTo("createdBy", uid).get().result
            .toObjects(Candidate::class.java).single()
        assertEquals("Ana", case.name)
        assertEquals("51999111", case.phone)
        // The age "2" typed at step 1 is stored as 24.
        assertEquals(24, case.age)
        // The stored local image holds the same three bytes as the picked file.
        assertTrue(File(case.localImageUrl!!).readBytes().contentEquals(byteArrayOf(1, 2, 3)))
        val comment = db.collection("comments").whereEqualTo("caseId", case.id).get().result
            .toObjects(Comment::class.java).single()
        assertEquals("Met at the clinic", comment.text)
        assertEquals(uploadsBefore + 1, uploads())
    }

    @Test
    fun editingACaseSavesTheChangesAndDeletesTheRemovedPhoto() {
        // A random id gives the edit test its own document. createdBy ties it to the signed-in
        // account, and remoteImageUrl makes step 3 start with a photo.
        val id = UUID.randomUUID().toString()
        db.collection("candidates").document(id).set(mapOf(
            "createdBy" to uid, "deleted" to false, "status" to "ACTIVE", "name" to "Old name",
            "createdAt" to Date(), "modifiedAt" to Date(), "age" to 24, "phone" to "51999111",
            "city" to "Lima", "countryId" to "PE", "hasCleftLip" to true, "gender" to "MALE",
            "underweight" to false, "healthy" to true, "remoteImageUrl" to "private/$uid/${id}_1"))
        activity.switchTab(R.id.register)
        // Waits until the list has bound a row with a button_more. findViewById on the
        // RecyclerView returns the first such row.
        waitUntil { screen().view?.findViewById<RecyclerView>(R.id.recycler_view)?.findViewById<View>(R.id.button_more) != null }
        screen().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.findViewById<View>(R.id.button_more)!!.performClick()
        shownPopup().findViewById<View>(R.id.edit)!!.performClick()

        binding<FragmentCaseStep1Binding>().apply {
            // The form fills in after the stored case is read, so the test waits for the old name
            // before changing it.
            waitUntil { data!!.name == "Old name" }
            data!!.name = "New name"
            buttonContinue.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Step 2 is passed with the values loaded from the stored case.
        binding<FragmentCaseStep2Binding>().buttonContinue.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val uploadsBefore = uploads()
        with(binding<FragmentCaseStep3Binding>()) {
            assertEquals(View.VISIBLE, layoutPhoto.visibility)
            buttonPhotoMore.performClick()
            shownPopup().findViewById<View>(R.id.delete)!!.performClick()
            executePendingBindings()
            assertEquals(View.VISIBLE, layoutAddPhoto.visibility)
            commentsTxt.setText("Now at home")
            buttonRegister.performClick()
        }
        waitUntil { navHost().navController.currentDestination?.id == R.id.successFragment }

        val case = db.collection("candidates").document(id).get().result.toObject(Candidate::class.java)!!
        assertEquals("New name", case.name)
        // Deleting the photo at step 3 leaves the stored case with no remote image, and the new
        // comment becomes its lastComment.
        assertNull(case.remoteImageUrl)
        assertEquals("Now at home", case.lastComment!!.text)
        // One SingleUploader work is queued on this edit, though no photo was picked.
        assertEquals(uploadsBefore + 1, uploads())
    }
}
