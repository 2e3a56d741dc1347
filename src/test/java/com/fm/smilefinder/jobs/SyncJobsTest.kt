/*
 * Drives the whole app under Robolectric through its sync paths: the first-run content sync, a
 * retry after it fails, the offline menu sync, the user sync queued at log-in, photo uploads from
 * the Room queue, push notifications, the resume check that logs out a disabled account, and the
 * remote-config update prompt. Each test starts a MockWebServer that answers every request with
 * the same two-centre list, puts its URL under TreatmentCentersModule.BASE_URL_SETTING and turns
 * the online flag on, and teardown restores the earlier setting. Firestore and Auth are seeded
 * directly. TestApp.waitUntil waits on a condition while the app's work runs, and networkUp() sits
 * inside that condition so callbacks registered late still see a network.
 */
package com.fm.smilefinder.jobs

import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.view.View
import android.widget.TextView
import android.app.AlertDialog
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.fm.smilefinder.MainActivity
import com.fm.smilefinder.R
import com.fm.smilefinder.TestApp
import com.fm.smilefinder.data.UserData
import com.fm.smilefinder.sources.base.AppDatabase
import com.fm.smilefinder.sources.cases.data.CandidatePhoto
import com.fm.smilefinder.sources.tc.TreatmentCentersModule
import com.fm.smilefinder.sync.SyncFragment
import com.fm.smilefinder.sync.UserSyncManager
import com.fm.smilefinder.sync.photos.SingleUploader
import com.fm.smilefinder.ui.about.AboutFragment
import com.fm.smilefinder.ui.content.SuccessFragment
import com.fm.smilefinder.ui.login.LoginFragment
import com.fm.smilefinder.utils.AppPreferences
import com.fm.smilefinder.utils.FcmMessagingService
import com.fm.smilefinder.utils.NetworkUtils
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.ktx.remoteConfig
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** Sync screen and workers, push notifications, session guard and update check (J38–J43). */
@RunWith(RobolectricTestRunner::class)
class SyncJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test starts and shuts down a server of its
     * own.
     */
    private val server = MockWebServer()
    /**
     * These are getters, so each use reads the current application and Firestore instance rather
     * than one captured at construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = FirebaseFirestore.getInstance()

    /**
     * Holds the value BASE_URL_SETTING had before setUp, or null if it had none; tearDown restores
     * or clears the property from this.
     */
    private var baseUrl: String? = null

    @Before
    fun setUp() {
        // Every request gets the same body, whatever its path: two partners, tc1 "Centre A" and
        // tc2 "Centre B", which the first-run test expects to find in Room.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                "{\"Partners\":[{\"ID\":\"tc1\",\"Treatment_Center\":\"Centre A\"},{\"ID\":\"tc2\",\"Treatment_Center\":\"Centre B\"}]}"
            )
        }
        server.start()
        // System.setProperty returns the previous value, which is kept for tearDown; the new value
        // is the server's root URL.
        baseUrl = System.setProperty(TreatmentCentersModule.BASE_URL_SETTING, server.url("/").toString())
        // Tests that need the app offline switch this off themselves.
        NetworkUtils.setOnline(true)
        TestApp.workManager()
    }

    @After
    fun tearDown() {
        // the run's own setting (a server on this machine) comes back for the tests after this one
        baseUrl?.let { System.setProperty(TreatmentCentersModule.BASE_URL_SETTING, it) }
            ?: System.clearProperty(TreatmentCentersModule.BASE_URL_SETTING)
        server.shutdown()
    }

    /**
     * Seeds faqs FAQ documents with sort 1..faqs, plus two timeline and two resources documents;
     * faqs = 0 gives an empty range and no FAQ at all, which the failed-sync test relies on.
     */
    private fun fillContent(faqs: Int) {
        (1..faqs).forEach { db.collection("FAQ").document("faq$it").set(mapOf<String, Any>("sort" to it)) }
        (1..2).forEach { db.collection("timeline").document("t$it").set(mapOf<String, Any>("sort" to it)) }
        (1..2).forEach { db.collection("resources").document("r$it").set(mapOf<String, Any>("title" to "Resource $it", "sort" to it)) }
    }

    /** The device's network service reports the Wi-Fi network up, as it does to the callbacks WorkManager registers. */
    private fun networkUp(): Boolean {
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The active network is the one Robolectric's ConnectivityManager already reports, and the
        // !! fail the test if there is none.
        val network = app.getSystemService(ConnectivityManager::class.java)!!.activeNetwork!!
        cm.setNetworkCapabilities(network, capabilities)
        // Only the callbacks registered so far are told; calling this again on each wait reaches
        // callbacks registered later.
        cm.networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities) }
        // Always true, so it can lead an && chain without changing the condition.
        return true
    }

    /**
     * The returned task isn't awaited: the uid is read from currentUser straight after the call,
     * and !! fails the test if no user is signed in by then.
     */
    private fun signUp(email: String): String {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1")
        return FirebaseAuth.getInstance().currentUser!!.uid
    }

    /**
     * Only a dialog still on screen counts, so one that was dismissed reads as null.
     */
    private fun alert(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }

    /**
     * Gives the text of the dialog's standard message view, or null when no dialog is showing.
     */
    private fun alertText() = alert()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun firstRunSyncsContentAndCentresIntoRoomThenShowsSuccess() {
        // Two FAQs make a complete data set, and lastSync is left unset, so the app starts on its
        // sync screen.
        fillContent(faqs = 2)
        val activity = TestApp.start()
        TestApp.waitUntil { networkUp() && TestApp.screen(activity) is SuccessFragment }
        assertNotEquals(0L, AppPreferences(app).lastSync)
        // Exactly one request reaches the mock server, and it is for the partner list path.
        assertEquals(1, server.requestCount)
        assertEquals("/o/public%2Fpartners_list.json?alt=media", server.takeRequest().path)
        // Room gets both centres from the mocked body; sorting keeps the check independent of
        // insert order.
        val centres = runBlocking { AppDatabase.getDatabase(app).localTreatmentCentersDao().selectAll() }
        assertEquals(listOf("Centre A", "Centre B"), centres.map { it.treatment_Center }.sorted())
    }

    @Test
    fun aFailedSyncShowsItsErrorAndRetryShowsTheNewResult() {
        // faqs = 0 leaves the FAQ collection empty, and the failure message names the FAQs.
        fillContent(faqs = 0)
        val activity = TestApp.start()
        TestApp.waitUntil { networkUp() && alert() != null }
        assertEquals("Failed to sync FAQs", alertText())
        // the first sync can't be cancelled: only Retry
        assertFalse(alert()!!.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
        assertTrue(TestApp.screen(activity) is SyncFragment)
        // Seeding the FAQs before Retry lets the second attempt succeed.
        fillContent(faqs = 2)
        alert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.waitUntil { networkUp() && TestApp.screen(activity) is SuccessFragment }
        assertNotEquals(0L, AppPreferences(app).lastSync)
    }

    @Test
    fun syncFromTheMenuOfflineShowsTheOfflineMessage() {
        // A nonzero lastSync skips the first-run sync, so the app opens on AboutFragment.
        AppPreferences(app).lastSync = 1L
        val activity = TestApp.start()
        val about = TestApp.screen(activity) as AboutFragment
        // The app goes offline after launch, so only the menu sync meets it.
        NetworkUtils.setOnline(false)
        about.requireView().findViewById<View>(R.id.button_more)!!.performClick()
        // idleFor lets the pop-up show before its Sync item is looked up.
        TestApp.idleFor(1)
        syncItem().performClick()
        TestApp.idleFor(1)
        assertEquals(app.getString(R.string.sync_offline_attempt), alertText())
        assertTrue(TestApp.screen(activity) is AboutFragment)
    }

    /** The Sync item of the toolbar's "more" pop-up, a window of its own. */
    private fun syncItem(): View {
        // The pop-up isn't part of the activity's view tree, so the lookup goes through the root
        // views of every window, read by reflection from WindowManagerGlobal's mViews list.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        // firstNotNullOf throws if no window holds R.id.sync, which fails the test.
        return views.firstNotNullOf { it.findViewById<View?>(R.id.sync) }
    }

    @Test
    fun logInQueuesTheUserSync() {
        AppPreferences(app).lastSync = 1L
        val activity = TestApp.start()
        val uid = signUp("a@b.co")
        // Seeds a known user and two cases created by them, so the sync runs against real data.
        db.collection("knownUsers").document(uid).set(mapOf<String, Any>("uid" to uid, "fullName" to "Asha"))
        db.collection("candidates").document("c1").set(mapOf<String, Any>("createdBy" to uid))
        db.collection("candidates").document("c2").set(mapOf<String, Any>("createdBy" to uid))
        // Counted before log-in, to show that the user sync makes no partner-list request.
        val requestsBefore = server.requestCount
        activity.sessionUtils.loginUser(app, UserData(uid = uid, fullName = "Asha"))
        // Work is looked up by the tag UserSyncManager's class name; singleOrNull gives null
        // unless exactly one such request exists, so the wait also needs it queued exactly once.
        fun work() = WorkManager.getInstance(app).getWorkInfosByTag(UserSyncManager::class.java.name).get()
        TestApp.waitUntil { networkUp() && work().singleOrNull()?.state == WorkInfo.State.SUCCEEDED }
        assertTrue(activity.sessionUtils.isLoggedIn() || AppPreferences(app).getUser()?.fullName == "Asha")
        // the user's sync leaves the treatment centres alone
        assertEquals(requestsBefore, server.requestCount)
    }

    private fun photo(name: String): String {
        val file = File(app.filesDir, "$name.jpg")
        // A 40 x 30 bitmap saved as a JPEG at quality 90, so the uploaders get a real image file.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.path
    }

    /**
     * Lists the file names in the local firebase-storage/private/<uid> folder, sorted; list() is
     * null when the folder doesn't exist, which gives an empty list.
     */
    private fun storedPhotos(uid: String) = File(app.filesDir, "firebase-storage/private/$uid").list()?.sorted() ?: emptyList()

    @Test
    fun queuedPhotosUploadAtLaunchAndTheCaseGetsTheirPath() {
        val uid = signUp("u@b.co")
        val dao = AppDatabase.getDatabase(app).localCandidatesPhotoDao()
        runBlocking {
            // c1 and c2 exist on the server and "gone" doesn't; all three are queued in Room with
            // no remote URL.
            listOf("c1", "c2", "gone").forEach {
                if (it != "gone") db.collection("candidates").document(it).set(mapOf<String, Any>("createdBy" to uid))
                dao.insert(CandidatePhoto(it, uid, photo(it), null))
            }
        }
        TestApp.start()
        // a case deleted on the server keeps its photo queued, with its upload to remove on the next try
        TestApp.waitUntil { runBlocking { dao.selectAll() }.map { it.candidateId } == listOf("gone") }
        TestApp.waitUntil { runBlocking { dao.selectById("gone") }!!.remoteUrl?.startsWith("private/$uid/gone_") == true }
        // the hourly work and the launch's run may both have taken a photo
        val stored = storedPhotos(uid)
        // substringBefore('_') takes the case id from each file name, and distinct() folds the
        // repeats.
        assertEquals(listOf("c1", "c2", "gone"), stored.map { it.substringBefore('_') }.distinct())
        listOf("c1", "c2").forEach { id ->
            val path = db.collection("candidates").document(id).get().result.data!!["remoteImageUrl"] as String
            assertTrue(path.startsWith("private/$uid/${id}_") && path.substringAfterLast('/') in stored)
        }
    }

    @Test
    fun aSinglePhotoUploadsOnlineAndStaysQueuedOffline() {
        TestApp.start()
        val uid = signUp("s@b.co")
        val dao = AppDatabase.getDatabase(app).localCandidatesPhotoDao()
        val workManager = WorkManager.getInstance(app)
        // Enqueues one SingleUploader for id with a fresh local photo, waits for a finished state
        // and returns the final info; onServer = false skips creating the case document.
        fun upload(id: String, onServer: Boolean = true): WorkInfo {
            if (onServer) db.collection("candidates").document(id).set(mapOf<String, Any>("createdBy" to uid))
            val request = OneTimeWorkRequestBuilder<SingleUploader>().setInputData(
                workDataOf(SingleUploader.CANDIDATE_ID_KEY to id, SingleUploader.LOCAL_URL_KEY to photo(id))
            ).build()
            workManager.enqueue(request)
            TestApp.waitUntil { workManager.getWorkInfoById(request.id).get().state.isFinished }
            return workManager.getWorkInfoById(request.id).get()
        }
        assertEquals(WorkInfo.State.SUCCEEDED, upload("c1").state)
        assertTrue((db.collection("candidates").document("c1").get().result.data!!["remoteImageUrl"] as String).startsWith("private/$uid/c1_"))
        // For a case that isn't on the server, the file is still stored, and its queue row keeps
        // the remote path.
        upload("gone", onServer = false)
        assertTrue(runBlocking { dao.selectById("gone") }!!.remoteUrl!!.startsWith("private/$uid/gone_"))
        // The row is removed so that the later queue check sees c2 alone.
        runBlocking { dao.deleteByID("gone") }
        // While offline, the c2 upload leaves the case without remoteImageUrl, keeps c2 queued and
        // stores no c2 file.
        NetworkUtils.setOnline(false)
        upload("c2")
        assertNull(db.collection("candidates").document("c2").get().result.data!!["remoteImageUrl"] as String?)
        assertEquals(listOf("c2"), runBlocking { dao.selectAll() }.map { it.candidateId })
        assertEquals(listOf("c1", "gone"), storedPhotos(uid).map { it.substringBefore('_') })
    }

    @Test
    fun aPushMessageShowsANotificationThatOpensTheApp() {
        val service = Robolectric.setupService(FcmMessagingService::class.java)
        val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Builds the message from raw bundle keys: gcm.n.e = "1" marks it as a notification
        // message, and gcm.n.title and gcm.n.body carry its title and body.
        fun message(title: String, body: String) = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", title)
            putString("gcm.n.body", body)
        })
        service.onMessageReceived(message("Camp in Pune", "Free screening on Sunday"))
        service.onMessageReceived(message("", "Second message"))
        // single() fails unless exactly one notification remains after the two messages; the one
        // left carries the second message's body, and its title, empty in that message, shows as
        // the app name.
        val notification = manager.allNotifications.single()
        assertEquals(app.getString(R.string.app_name), shadowOf(notification).contentTitle)
        assertEquals("Second message", shadowOf(notification).contentText)
        assertEquals(app.getString(R.string.default_notification_channel_id), notification.channelId)
        assertTrue(manager.notificationChannels.any { it.id == notification.channelId })
        // savedIntent is the Intent that the PendingIntent wraps.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
    }

    @Test
    fun aDisabledAccountIsLoggedOutOnResumeAndTheAppRestarts() {
        AppPreferences(app).lastSync = 1L
        val auth = FirebaseAuth.getInstance()
        val uid = signUp("d@b.co")
        // Built by hand so that the test can drive pause and resume itself.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        TestApp.idleFor(5)
        val activity = controller.get()
        activity.sessionUtils.loginUser(app, UserData(uid = uid))
        TestApp.idleFor(1)
        // resumed twice more before, it still restarts once
        repeat(2) { controller.pause().resume() }
        TestApp.idleFor(1)
        // The account is disabled on the Auth side only, and the next resume must notice it.
        auth.setUserDisabled(uid, true)
        controller.pause().resume()
        TestApp.waitUntil { activity.isFinishing }
        assertFalse(activity.sessionUtils.isLoggedIn())
        // nextStartedActivity removes the intent it returns, so the null that follows shows
        // MainActivity was started exactly once.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aLocalSessionWithoutAFirebaseUserAsksForLogInOnline() {
        AppPreferences(app).lastSync = 1L
        // the Facebook SDK's init provider, which the manifest merge adds, readies the log-in screen's button
        com.facebook.FacebookSdk.sdkInitialize(app)
        val activity = TestApp.start()
        // Marks a logged-in session in the app's preferences only; this test signs no one in to
        // Auth.
        activity.sessionUtils.appPreferences.loginUser()
        TestApp.idleFor(1)
        activity.switchTab(R.id.resources)
        TestApp.waitUntil { TestApp.screen(activity) is LoginFragment }
    }

    @Test
    fun remoteConfigVersionsAskForAnUpdate() {
        AppPreferences(app).lastSync = 1L
        val config = Firebase.remoteConfig
        // setDefaultsAsync is asynchronous, so the next line waits until the value reads back.
        config.setDefaultsAsync(mapOf("min_version" to "1.0.10", "update_title_en" to "Update", "update_message_en" to "Please update"))
        TestApp.waitUntil { config.getString("min_version") == "1.0.10" }
        val activity = TestApp.start()
        TestApp.waitUntil { alert() != null }
        assertEquals("Please update", alertText())
        // Below min_version the dialog can't be dismissed: it isn't cancelable, has no negative
        // button, and its positive button opens the store page.
        assertFalse(shadowOf(alert()).isCancelable)
        assertFalse(alert()!!.getButton(DialogInterface.BUTTON_NEGATIVE).isShown)
        alert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.idleFor(1)
        // The store intent is found on the application's shadow, not the activity's.
        assertEquals("market://details?id=com.fm.smilefinder", shadowOf(app).nextStartedActivity.data.toString())

        // a newer current version only recommends it, and "not now" skips it for this run
        config.setDefaultsAsync(mapOf("min_version" to "1.0.4", "current_version" to "1.1.0", "update_message_en" to "Newer"))
        TestApp.waitUntil { config.getString("current_version") == "1.1.0" }
        // reset() clears the latest-dialog record, so alert() sees only dialogs shown after it.
        ShadowAlertDialog.reset()
        activity.switchTab(R.id.resources)
        TestApp.waitUntil { alert() != null }
        assertEquals("Newer", alertText())
        alert()!!.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowAlertDialog.reset()
        activity.switchTab(R.id.find)
        // After "not now", a further tab switch in the same run shows no dialog.
        TestApp.idleFor(2)
        assertNull(alert())
        config.setDefaultsAsync(emptyMap<String, Any>())
    }
}
