/*
 * Robolectric tests that drive the Resources tab of the running app and check both the screen and
 * the Room table behind it. Each test seeds remote resources in Firestore through resource() and
 * local copies through stored(), then calls openTab(). Only openTab() sets activity, so every
 * screen helper needs it to run first. The screen helpers re-read views on every call, so the
 * waitUntil loops see fresh state. hostCompletes() finishes a queued job: it writes the file at
 * the request's destination, sets the shadow request's status, and then broadcasts
 * ACTION_DOWNLOAD_COMPLETE.
 */
package com.fm.smilefinder.jobs

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fm.smilefinder.MainActivity
import com.fm.smilefinder.R
import com.fm.smilefinder.TestApp
import com.fm.smilefinder.data.DownloadStatus
import com.fm.smilefinder.databinding.ItemDownloadDocBinding
import com.fm.smilefinder.databinding.ItemLanguageDocBinding
import com.fm.smilefinder.databinding.ItemResourceBinding
import com.fm.smilefinder.sources.base.AppDatabase
import com.fm.smilefinder.sources.resources.data.ResourceEntity
import com.fm.smilefinder.sources.resources.data.ResourceType
import com.fm.smilefinder.ui.find.FindFragment
import com.fm.smilefinder.ui.resources.ResourcesFragment
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager

/** J07–J11, the Resources tab, from the running app; the test plays DownloadManager's host part (completion). */
@RunWith(RobolectricTestRunner::class)
class ResourcesJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dao = AppDatabase.getDatabase(app).localResourcesDao()
    /**
     * The shadowed DownloadManager: every downloadId the app or a test enqueues comes from it, and
     * request() reads those jobs back.
     */
    private val downloads = app.getSystemService(DownloadManager::class.java)!!
    /**
     * The app's external downloads folder: stored() writes its files here, and the path assertions
     * build expected destinations from it.
     */
    private val folder = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!
    private lateinit var activity: MainActivity

    @Before
    fun hostHasADownloadAlready() {
        // the real DownloadManager numbers its jobs from 1 (the shadow from 0): the host has one job already
        downloads.enqueue(DownloadManager.Request(Uri.parse("https://example.org/other.zip")))
    }

    private fun resource(id: String, title: String, sort: Int, vararg versions: Pair<String, Int>, localised: Map<String, String> = emptyMap()) {
        Firebase.firestore.collection("resources").document(id).set(mapOf(
            "title" to title, "sort" to sort, "localisedTitles" to localised,
            "docVersions" to versions.map { (name, version) ->
                mapOf("id" to "$id-$name", "name" to name, "version" to version, "link" to "https://example.org/$id/$name.pdf")
            }))
    }

    /** A local copy as an earlier download left it: the row in Room and, once loaded, the file. */
    private fun stored(id: Long, resource: String, name: String, version: Int, status: DownloadStatus = DownloadStatus.LOADED, downloadId: Long = 0): File {
        // E.g. stored(1, "r1", "French", 1) names the file r1_r1-French_1.pdf, the same pattern
        // the download assertions expect for new files.
        val file = File(folder, "${resource}_$resource-${name}_$version.pdf")
        // Only a LOADED copy gets content, so for any other status the file does not exist and the
        // row's path below stays null.
        if (status == DownloadStatus.LOADED) file.writeText("%PDF-1.4 $name $version")
        runBlocking { dao.insert(ResourceEntity(id, "$resource-$name", ResourceType.RESOURCES, version, null, status, downloadId, file.path.takeIf { file.exists() })) }
        return file
    }

    /**
     * A new query on each call, keyed by eid; if two rows shared an eid, associateBy would keep
     * the last one.
     */
    private fun local() = runBlocking { dao.selectAll(ResourceType.RESOURCES) }.associateBy { it.eid }

    private fun openTab() {
        activity = TestApp.start()
        activity.switchTab(R.id.resources)
        // Waits for the fragment, its view and at least one list item, so every test seeds at
        // least one resource before calling this.
        TestApp.waitUntil { (TestApp.screen(activity) as? ResourcesFragment)?.view?.let { list().adapter!!.itemCount > 0 } == true }
    }

    /**
     * Looked up on each call, so it follows whatever screen is current; it throws if that screen
     * has no view yet.
     */
    private fun list() = TestApp.screen(activity).requireView().findViewById<RecyclerView>(R.id.recycler_view)!!

    private fun item(position: Int): ItemResourceBinding {
        TestApp.waitUntil { list().findViewHolderForAdapterPosition(position) != null }
        // Re-fetched on each call because a holder can be rebound; the binding is the one already
        // attached to the item view.
        return DataBindingUtil.getBinding(list().findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    /**
     * The title is taken from the first child of the chooser layout, read as a TextView.
     */
    private fun title(position: Int) = (item(position).layoutChooser.getChildAt(0) as TextView).text.toString()

    /** Opens resource [position] (one is open at a time) and gives its language rows by name. */
    private fun languages(position: Int): Map<String, ItemLanguageDocBinding> {
        // Clicks only while the languages layout is hidden, so calling this twice does not send a
        // second click.
        if (item(position).layoutLanguages.visibility != View.VISIBLE) item(position).layoutChooser.performClick()
        TestApp.waitUntil { item(position).layoutLanguages.visibility == View.VISIBLE }
        // Children without an ItemLanguageDocBinding, such as the download row, drop out; keys are
        // the shown language text.
        return item(position).layoutLanguages.children.mapNotNull { DataBindingUtil.getBinding<ItemLanguageDocBinding>(it) }
            .associateBy { it.langTxt.text.toString() }
    }

    private fun downloadRow(position: Int): ItemDownloadDocBinding? {
        languages(position)
        // Opens the item first; the result is null when no child holds a button_download.
        return item(position).layoutLanguages.children.firstOrNull { it.findViewById<View>(R.id.button_download) != null }
            ?.let { ItemDownloadDocBinding.bind(it) }
    }

    /** Taps an entry of a language row's more menu. */
    private fun menu(row: ItemLanguageDocBinding): View {
        row.buttonMore.performClick()
        // Returns the most recent popup's content, so the caller must click an entry before
        // opening another menu.
        return shadowOf(app).latestPopupWindow.contentView
    }

    private fun message(): String? {
        // the snackbar shows once the one before it (if any) has gone
        repeat(5) {
            // Polls up to five times, idling one unit each round, and gives null if no snackbar
            // text appears.
            TestApp.idleFor(1)
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.let { return it.text.toString() }
        }
        return null
    }

    /**
     * Works only for a job still queued: after a cancel, getRequest gives null (j10 asserts this).
     */
    private fun request(id: Long) = Shadow.extract<ShadowDownloadManager.ShadowRequest>(shadowOf(downloads).getRequest(id))

    /** The host's part: DownloadManager writes the file (or fails) and broadcasts the completion. */
    private fun hostCompletes(downloadId: Long, ok: Boolean) {
        val request = request(downloadId)
        // The file is written before the broadcast so the app finds it on completion; a failure
        // writes nothing.
        if (ok) File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeText("%PDF-1.4 new")
        request.status = if (ok) DownloadManager.STATUS_SUCCESSFUL else DownloadManager.STATUS_FAILED
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadId))
    }

    @Test
    fun j07_listsResourcesInOrderWithTheirVersionsAndLocalState() {
        // Sort values put r1 (sort 1) before r2 (sort 2), whatever the order of these writes.
        resource("r2", "Speech", 2, "English" to 1, localised = mapOf("en" to "Speech therapy", "fr" to "Orthophonie"))
        resource("r1", "Feeding", 1, "French" to 1, "English" to 1, "Spanish" to 1)
        stored(1, "r1", "French", 1)
        openTab()

        assertEquals(2, list().adapter!!.itemCount)
        assertEquals(listOf("Feeding", "Speech therapy"), listOf(title(0), title(1)))
        // the local copy gets its own row; the two others share one download row with a chooser
        assertEquals(setOf("French"), languages(0).keys)
        // r1 has two versions not stored locally (English, Spanish), so the arrow shows; r2 has
        // one, so it stays INVISIBLE.
        assertEquals(View.VISIBLE, downloadRow(0)!!.expandImg.visibility)
        assertEquals(emptySet<String>(), languages(1).keys)
        assertEquals("English", downloadRow(1)!!.extraName.text.toString())
        assertEquals(View.INVISIBLE, downloadRow(1)!!.expandImg.visibility)
    }

    @Test
    fun aListThatCannotBeReadShowsNothing() {
        resource("r1", "Feeding", 1, "English" to 1)
        openTab()
        // a document the app can't map makes the read fail: coming back to the tab, the list empties without a word
        Firebase.firestore.collection("resources").document("r2").set(mapOf("title" to "Speech", "docVersions" to "English"))
        // Leaving the tab and coming back makes the fragment read the list again.
        activity.switchTab(R.id.find)
        TestApp.waitUntil { TestApp.screen(activity) is FindFragment }
        activity.switchTab(R.id.resources)
        TestApp.waitUntil { (TestApp.screen(activity) as? ResourcesFragment)?.view?.let { list().adapter!!.itemCount == 0 } == true }
        assertNull(message())
    }

    @Test
    fun j08_downloadsTheChosenVersionsAndShowsThemLoadedWhenTheHostCompletes() {
        resource("r1", "Feeding", 1, "Spanish" to 1, "Arabic" to 1, "French" to 3, "English" to 1)
        // By name the versions run Arabic, English, French, Spanish; Arabic is local, so the row
        // starts on English.
        stored(1, "r1", "Arabic", 1)
        openTab()

        // the row offers the first version by name that has no local copy
        assertEquals("English", downloadRow(0)!!.extraName.text.toString())
        downloadRow(0)!!.layoutChooser.performClick()
        TestApp.idleFor(1)
        // The popup lists English, French, Spanish, so item 1 picks French.
        shadowOf(app).latestListPopupWindow.performItemClick(1)
        assertEquals("French", downloadRow(0)!!.extraName.text.toString())
        downloadRow(0)!!.buttonDownload.performClick()
        TestApp.waitUntil { languages(0).keys == setOf("Arabic", "French") }
        // the next tap, in the same second, takes the version it shows: the first by name left
        assertEquals("English", downloadRow(0)!!.extraName.text.toString())
        downloadRow(0)!!.buttonDownload.performClick()
        // Three rows: the stored Arabic plus the downloads for French and English.
        TestApp.waitUntil { local().size == 3 }

        val french = local().getValue("r1-French")
        val english = local().getValue("r1-English")
        assertEquals(DownloadStatus.DOWNLOADING, french.status)
        assertEquals(3, french.version)
        assertEquals("https://example.org/r1/French.pdf", request(french.downloadId).uri.toString())
        assertEquals(File(folder, "r1_r1-French_3.pdf").path, request(french.downloadId).destination.path)
        // The request carries the version's link, a destination built from the same name pattern
        // as stored(), and no roaming.
        assertFalse(request(french.downloadId).allowedOverRoaming)
        TestApp.waitUntil { languages(0).keys == setOf("Arabic", "English", "French") }
        assertEquals("Spanish", downloadRow(0)!!.extraName.text.toString())
        // a tap on a version still downloading only tells so
        languages(0).getValue("French").langTxt.performClick()
        assertEquals(app.getString(R.string.resource_downloading), message())
        // No viewer is opened for a copy that is still downloading.
        assertNull(shadowOf(activity).nextStartedActivity)

        hostCompletes(french.downloadId, ok = true)
        hostCompletes(english.downloadId, ok = false)
        // The failed English download removes its row, while French turns LOADED with its path
        // set.
        TestApp.waitUntil { local().keys == setOf("r1-Arabic", "r1-French") && local().getValue("r1-French").status == DownloadStatus.LOADED }
        assertEquals(File(folder, "r1_r1-French_3.pdf").path, local().getValue("r1-French").localPath)
        // the failed download is gone: English is offered for download again, first beside Spanish
        TestApp.waitUntil { languages(0).keys == setOf("Arabic", "French") }
        downloadRow(0)!!.layoutChooser.performClick()
        TestApp.idleFor(1)
        // The popup now lists English and Spanish, so item 0 picks English.
        shadowOf(app).latestListPopupWindow.performItemClick(0)
        assertEquals("English", downloadRow(0)!!.extraName.text.toString())
    }

    @Test
    fun j09_refreshesOutdatedCopiesAndKeepsTheOldOneWhenTheRefreshFails() {
        resource("r1", "Feeding", 1, "English" to 2)
        resource("r2", "Speech", 2, "English" to 5, "French" to 2)
        val oldFeeding = stored(1, "r1", "English", 1)
        val oldSpeech = stored(2, "r2", "English", 4)
        // This copy has a queued job of its own, so it counts as downloading.
        stored(3, "r2", "French", 1, DownloadStatus.DOWNLOADING, downloads.enqueue(DownloadManager.Request(Uri.parse("https://example.org/r2/French.pdf"))))
        openTab()

        menu(languages(0).getValue("English")).findViewById<View>(R.id.refresh)!!.performClick()
        menu(languages(1).getValue("English")).findViewById<View>(R.id.refresh)!!.performClick()
        // Both English copies are outdated (local 1 vs remote 2, and 4 vs 5), so both go to
        // REFRESHING.
        TestApp.waitUntil { local().values.count { it.status == DownloadStatus.REFRESHING } == 2 }
        val feeding = local().getValue("r1-English")
        val speech = local().getValue("r2-English")
        // The new version is held in updateVersion, and the download targets the new file name.
        assertEquals(2, feeding.updateVersion)
        assertEquals(File(folder, "r1_r1-English_2.pdf").path, request(feeding.downloadId).destination.path)
        // a version still downloading is not refreshed
        menu(languages(1).getValue("French")).findViewById<View>(R.id.refresh)!!.performClick()
        assertEquals(app.getString(R.string.resource_downloading), message())

        hostCompletes(feeding.downloadId, ok = true)
        hostCompletes(speech.downloadId, ok = false)
        TestApp.waitUntil { local().values.none { it.status == DownloadStatus.REFRESHING } }
        // A successful refresh takes the new version and path and deletes the old file.
        assertEquals(2, local().getValue("r1-English").version)
        assertEquals(File(folder, "r1_r1-English_2.pdf").path, local().getValue("r1-English").localPath)
        assertFalse(oldFeeding.exists())
        // A failed refresh keeps version 4, the old path and the old file.
        assertEquals(4, local().getValue("r2-English").version)
        assertEquals(oldSpeech.path, local().getValue("r2-English").localPath)
        assertTrue(oldSpeech.exists())
        // once current, the menu offers no refresh
        TestApp.waitUntil { menu(languages(0).getValue("English")).findViewById<View>(R.id.refresh)!!.visibility == View.GONE }
    }

    @Test
    fun j10_deletesLocalCopiesAndCancelsAPendingDownload() {
        resource("r1", "Feeding", 1, "English" to 1, "French" to 1)
        val english = stored(1, "r1", "English", 1)
        // A real queued job, so that deleting the row can be checked to cancel it.
        val pending = downloads.enqueue(DownloadManager.Request(Uri.parse("https://example.org/r1/French.pdf")))
        stored(2, "r1", "French", 1, DownloadStatus.DOWNLOADING, pending)
        openTab()

        menu(languages(0).getValue("English")).findViewById<View>(R.id.delete)!!.performClick()
        TestApp.waitUntil { languages(0).keys == setOf("French") }
        assertFalse(english.exists())
        menu(languages(0).getValue("French")).findViewById<View>(R.id.delete)!!.performClick()
        TestApp.waitUntil { languages(0).isEmpty() }
        assertTrue(local().isEmpty())
        assertNull(shadowOf(downloads).getRequest(pending))
        // With both copies gone, English is offered first again.
        assertEquals("English", downloadRow(0)!!.extraName.text.toString())
    }

    @Test
    fun j11_opensTheLocalPdfThroughTheFileProviderAndSharesTheLink() {
        resource("r1", "Feeding", 1, "English" to 1)
        resource("r2", "Speech", 2, "French" to 1)
        stored(1, "r1", "English", 1)
        stored(2, "r2", "French", 1)
        openTab()

        languages(1).getValue("French").langTxt.performClick()
        // The started activity wraps the viewing intent in EXTRA_INTENT.
        val view = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        // The URI goes through the app's provider authority, with the file under its downloads
        // path.
        assertEquals(Uri.parse("content://com.fm.smilefinder.provider/downloads/r2_r2-French_1.pdf"), view.data)
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)

        // Takes the next started activity on each call, so the two shares are read in the order
        // they were tapped.
        fun shared() = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        languages(0).getValue("English").buttonShare.performClick()
        val first = shared()
        menu(languages(1).getValue("French")).findViewById<View>(R.id.share)!!.performClick()
        val shared = listOf(first, shared())
        assertEquals(listOf(Intent.ACTION_SEND, Intent.ACTION_SEND), shared.map { it.action })
        // Sharing sends the remote link as text, not the local file.
        assertEquals(listOf("https://example.org/r1/English.pdf", "https://example.org/r2/French.pdf"),
            shared.map { it.getStringExtra(Intent.EXTRA_TEXT) })
    }
}
