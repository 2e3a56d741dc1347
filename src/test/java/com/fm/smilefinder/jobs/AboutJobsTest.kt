/*
 * Each test writes its Firestore documents first, then starts the app on the About tab through
 * TestApp. It moves the About pager or taps views, lets the main looper run, and checks what is
 * shown, which intent was started, or what was stored. The helpers below build localized maps with
 * only an English entry, pick pager pages and list rows, and read row bindings back. Waits use
 * TestApp.waitUntil where Firestore work runs in the background, and TestApp.idleFor where only
 * main-looper time is needed.
 */
package com.fm.smilefinder.jobs

import android.content.Intent
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.fm.smilefinder.MainActivity
import com.fm.smilefinder.R
import com.fm.smilefinder.TestApp
import com.fm.smilefinder.databinding.ItemFaqBinding
import com.fm.smilefinder.databinding.ItemInstructionBinding
import com.fm.smilefinder.databinding.ItemTimelineBinding
import com.fm.smilefinder.ui.about.AboutFragment
import com.fm.smilefinder.ui.about.FaqFragment
import com.fm.smilefinder.ui.about.SmileTrainFragment
import com.fm.smilefinder.ui.about.SmilesFragment
import com.fm.smilefinder.ui.about.SmilesGalleryFragment
import com.fm.smilefinder.ui.about.TimelineFragment
import com.fm.smilefinder.ui.about.adapters.SmilesRecyclerAdapter
import com.fm.smilefinder.ui.cases.CommentFragment
import com.fm.smilefinder.utils.NetworkUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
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
import org.robolectric.annotation.Config

/** About tab: FAQ, instruction actions, smiles gallery, timeline, Smile Train page and sending an idea (J01–J06). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AboutJobsTest {
    /**
     * Getters rather than stored values: each test runs with a new application, whose Firestore
     * instance is looked up on use.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = FirebaseFirestore.getInstance()
    private lateinit var activity: MainActivity

    @Before
    fun clean() {
        // NetworkUtils keeps its reported state in a static field shared by all tests, so each
        // test starts online unless it changes this.
        NetworkUtils.setOnline(true)
    }

    /**
     * Localized text as stored, with an "en" entry only, so en("Birth") gives {en=Birth}.
     */
    private fun en(text: String) = mapOf("en" to text)
    /**
     * An instruction action as stored: a type, a localized title that defaults to the type name,
     * and a localized value that is null when value is null.
     */
    private fun action(type: String, value: String?, title: String = type) =
        mapOf("type" to type, "title" to en(title), "value" to value?.let { en(it) })

    /**
     * Writes one FAQ document. The instructions are kept as a list, and that order is the order
     * their rows take once the section opens.
     */
    private fun faq(id: String, sort: Int, title: Map<String, String>, vararg instructions: Map<String, Any?>) =
        db.collection("FAQ").document(id).set(mapOf("sort" to sort, "title" to title, "instructions" to instructions.toList()))

    /** Starts the app on the About tab, as after a first sync (else the sync screen opens over it). */
    private fun start(): AboutFragment {
        // Mode 0 is Context.MODE_PRIVATE. Any non-zero sync time here counts as a finished first
        // sync.
        app.getSharedPreferences("smile_finder_preferences", 0).edit().putLong("sync_time", 1L).commit()
        activity = TestApp.start()
        return TestApp.screen(activity) as AboutFragment
    }

    /**
     * Moves the About pager to the given index, idles one second so the page's fragment is made,
     * and returns the one child fragment of type T. single() fails if there is none or more than
     * one.
     */
    private inline fun <reified T : Fragment> AboutFragment.page(index: Int): T {
        requireView().findViewById<ViewPager2>(R.id.pager)!!.currentItem = index
        TestApp.idleFor(1)
        return childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    private fun Fragment.list() = requireView().findViewById<RecyclerView>(R.id.recycler_view)!!

    /**
     * Scrolls first so the row gets laid out, because findViewHolderForAdapterPosition returns
     * null for rows that are off screen.
     */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        TestApp.idleFor(1)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Rows are data-bound, so their bindings are read back from the row views.
     */
    private fun FaqFragment.header(position: Int) = DataBindingUtil.getBinding<ItemFaqBinding>(list().row(position))!!
    private fun FaqFragment.instruction(position: Int) =
        DataBindingUtil.getBinding<ItemInstructionBinding>(list().row(position))!!

    /**
     * Returns the next activity started since the last call, or null when there is none. Each call
     * consumes one.
     */
    private fun started(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Share actions start a chooser, and the shared text sits on the intent wrapped inside it.
     */
    private fun sharedText(chooser: Intent?) =
        chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)

    /**
     * Collects the text of every TextView under the view, depth first, in child order.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun faqListsSortedExpandsOneSectionAndShares() {
        faq("c", 2, en("Feeding"), mapOf("text" to en("Use a special bottle")))
        faq("a", 0, en("What is a cleft?"), mapOf("text" to en("A gap in the lip")), mapOf("text" to en("It can be mended")))
        faq("b", 1, en("Surgery"), mapOf("text" to en("Lip repair at 3 months")), mapOf("text" to en("Palate at 12 months")))
        val faqs = start().page<FaqFragment>(0)

        // Four rows: the share row at position 0 and the three section headers.
        TestApp.waitUntil { faqs.list().adapter!!.itemCount == 4 }
        // Headers follow the sort field: a (0), b (1), c (2), whatever order the documents were
        // written in.
        assertEquals(listOf("What is a cleft?", "Surgery", "Feeding"), (1..3).map { faqs.header(it).faqTxt.text.toString() })

        // Opening the first section shows its two instructions under it.
        faqs.header(1).root.performClick()
        TestApp.idleFor(1)
        // The 4 rows plus the first section's 2 instructions make 6.
        assertEquals(6, faqs.list().adapter!!.itemCount)
        // The rows now run 0 share, 1 header, 2–3 its instructions, 4 Surgery, 5 Feeding.
        assertEquals("It can be mended", faqs.instruction(3).mainText.text.toString())
        // "Feeding" now sits below those instructions; opening it closes the first.
        assertEquals("Feeding", faqs.header(5).faqTxt.text.toString())
        faqs.header(5).root.performClick()
        TestApp.idleFor(1)
        assertEquals(listOf("What is a cleft?", "Surgery", "Feeding"), (1..3).map { faqs.header(it).faqTxt.text.toString() })
        // With the first section closed the headers are back at 1–3, and Feeding's single
        // instruction sits at row 4.
        assertEquals("Use a special bottle", faqs.instruction(4).mainText.text.toString())
        // Tapping the open Feeding header again closes it, leaving 4 rows.
        faqs.header(3).root.performClick()
        TestApp.idleFor(1)
        assertEquals(4, faqs.list().adapter!!.itemCount)

        // Row 0 is the share row, and its button shares the about-cleft link.
        faqs.list().row(0).findViewById<View>(R.id.button_share)!!.performClick()
        assertEquals(app.getString(R.string.about_cleft_link), sharedText(started()))
    }

    @Test
    fun faqTitlesFollowTheLanguageAndAFailedReadGivesAnEmptyList() {
        // "+fr" adds French to the current configuration before the app starts.
        RuntimeEnvironment.setQualifiers("+fr")
        faq("a", 0, mapOf("en" to "Surgery", "fr" to "Chirurgie"))
        faq("b", 1, en("Feeding"))
        val about = start()
        val faqs = about.page<FaqFragment>(0)
        TestApp.waitUntil { faqs.list().adapter!!.itemCount == 3 }
        // A title with a French entry shows it, and a title without one falls back to English.
        assertEquals(listOf("Chirurgie", "Feeding"), (1..2).map { faqs.header(it).faqTxt.text.toString() })

        // A document the app cannot read fails the whole read: back on the page, only the share row stays.
        db.collection("FAQ").document("c").set(mapOf("sort" to "last"))
        // Paging away and back makes the FAQ page read the collection again, now with the
        // unreadable document in it.
        about.page<SmilesFragment>(1)
        about.page<FaqFragment>(0)
        // One row left: the share row, with no headers.
        TestApp.waitUntil { faqs.list().adapter!!.itemCount == 1 }
    }

    @Test
    fun instructionActionsStartTheirIntentOrMoveInTheApp() {
        faq(
            "a", 0, en("Contact"),
            mapOf("action" to action("CALL", "+44 20 7946 0958")),
            mapOf("action" to action("SMS", "+44 7700 900123")),
            mapOf("action" to action("EMAIL", "help@example.org", "Question")),
            mapOf("action" to action("LINK", "https://example.org/cleft")),
            mapOf("action" to action("SHARE", "https://example.org/share")),
            mapOf("action" to action("CALL", null)),
            mapOf("action" to action("DEEP_LINK", "TIMELINE")),
            mapOf("action" to action("DEEP_LINK", "FIND")),
        )
        val about = start()
        val faqs = about.page<FaqFragment>(0)
        TestApp.waitUntil { faqs.list().adapter!!.itemCount == 2 }
        faqs.header(1).root.performClick()
        TestApp.idleFor(1)
        // Row 0 is share and row 1 is the header, so action i sits at row 2 + i. The function
        // returns the activity that the tap started, or null.
        fun tap(i: Int): Intent? {
            faqs.instruction(2 + i).buttonAction.performClick()
            TestApp.idleFor(1)
            return started()
        }

        // The phone number is encoded in the URI, so the data is decoded before it is compared.
        tap(0)!!.let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:+44 20 7946 0958", it.data.toString().let(android.net.Uri::decode)) }
        tap(1)!!.let { assertEquals(Intent.ACTION_SENDTO, it.action); assertEquals("smsto:+44 7700 900123", android.net.Uri.decode(it.data.toString())) }
        // EMAIL goes through a chooser, and the address and subject are on the wrapped intent.
        tap(2)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.let {
            assertEquals(listOf("help@example.org"), it.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
            assertEquals("Question", it.getStringExtra(Intent.EXTRA_SUBJECT))
        }
        tap(3)!!.let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://example.org/cleft", it.dataString) }
        assertEquals("https://example.org/share", sharedText(tap(4)))
        // A CALL with no value starts nothing.
        assertNull(tap(5))

        // DEEP_LINK with TIMELINE moves the About pager to index 2, the timeline page.
        tap(6)
        assertEquals(2, about.requireView().findViewById<ViewPager2>(R.id.pager)!!.currentItem)
        // Back on the FAQ page, so the last action's row can be tapped.
        about.requireView().findViewById<ViewPager2>(R.id.pager)!!.currentItem = 0
        TestApp.idleFor(1)
        // DEEP_LINK with FIND switches the bottom navigation to the Find tab.
        tap(7)
        assertEquals(R.id.find, activity.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId)
    }

    /** How many pre-draw listeners the window holds (the framework keeps them in a private list). */
    private fun preDrawListeners(): Int {
        // A null field means no listener was ever added, and that counts as 0. Otherwise the
        // list's type is internal to the framework, so its size() is also called by reflection.
        val list = android.view.ViewTreeObserver::class.java.getDeclaredField("mOnPreDrawListeners")
            .apply { isAccessible = true }.get(activity.window.decorView.viewTreeObserver) ?: return 0
        return list.javaClass.getDeclaredMethod("size").apply { isAccessible = true }.invoke(list) as Int
    }

    @Test
    fun smilesOpenTheGalleryAtThePictureAndPage() {
        val smiles = start().page<SmilesFragment>(1)
        assertEquals(5, smiles.list().adapter!!.itemCount)
        // Row 1's img2 opens the gallery at page 4, titled with the fifth patient's string.
        val row = smiles.list().findViewHolderForAdapterPosition(1) as SmilesRecyclerAdapter.ViewHolder
        // Counted before the gallery opens, to compare with the count after it closes.
        val listeners = preDrawListeners()
        row.binding.img2.performClick()
        TestApp.idleFor(1)

        val gallery = TestApp.screen(activity) as SmilesGalleryFragment
        val title = gallery.requireView().findViewById<TextView>(R.id.toolbar_title)!!
        val pager = gallery.requireView().findViewById<ViewPager>(R.id.image_pager)!!
        assertEquals(4, pager.currentItem)
        assertEquals(app.getString(R.string.smile_patient_5), title.text.toString())
        // The gallery hides the bottom navigation while it is shown.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nav_view)!!.visibility)
        // Paging on changes the title, so page 5 shows patient 6.
        pager.currentItem = 5
        TestApp.idleFor(1)
        assertEquals(app.getString(R.string.smile_patient_6), title.text.toString())

        activity.onBackPressedDispatcher.onBackPressed()
        TestApp.idleFor(1)
        assertTrue(TestApp.screen(activity) is AboutFragment)
        // the gallery's one-time listener is gone with it
        assertEquals(listeners, preDrawListeners())
    }

    @Test
    fun timelineListsSortedItemsWithBulletsLinksAndShares() {
        // Written out of order, yet the list must follow sort: t1, t2, t3.
        val timeline = db.collection("timeline")
        timeline.document("t2").set(mapOf("sort" to 2, "title" to en("3 months"), "items" to listOf(
            en("Lip repair, see <a href=\"https://example.org/lip\">lip surgery</a>"), en("Feeding check"))))
        timeline.document("t1").set(mapOf("sort" to 1, "title" to en("Birth"), "items" to listOf(en("Feeding plate"))))
        timeline.document("t3").set(mapOf("sort" to 3, "title" to en("12 months"), "items" to listOf(en("Palate repair"))))
        val page = start().page<TimelineFragment>(2)
        TestApp.waitUntil { page.list().adapter!!.itemCount == 3 }

        fun row(i: Int) = ItemTimelineBinding.bind(page.list().row(i))
        assertEquals(listOf("Birth", "3 months", "12 months"), (0..2).map { row(it).titleTxt.text.toString() })
        // Bodies start collapsed.
        assertEquals(View.GONE, row(1).bodyText.visibility)

        row(1).touchArea.performClick()
        TestApp.idleFor(1)
        val body = row(1).bodyText
        assertEquals(View.VISIBLE, body.visibility)
        // Each item ends with a newline. The HTML link becomes plain text that carries a URLSpan
        // with its href.
        assertEquals("Lip repair, see lip surgery\nFeeding check\n", body.text.toString())
        assertEquals(listOf("https://example.org/lip"), (body.text as Spanned).getSpans(0, body.text.length, URLSpan::class.java).map { it.url })
        // A second tap collapses the same row again.
        row(1).touchArea.performClick()
        TestApp.idleFor(1)
        assertEquals(View.GONE, row(1).bodyText.visibility)

        // The page's own share button shares the timeline link.
        page.requireView().findViewById<View>(R.id.button_share)!!.performClick()
        assertEquals(app.getString(R.string.timeline_link), sharedText(started()))
    }

    @Test
    fun smileTrainPageShowsItsNumbersAndOpensTheWebsite() {
        val page = start().page<SmileTrainFragment>(3)
        // Every text under the page, so each figure can be found wherever its view sits.
        val shown = texts(page.requireView())
        listOf(R.string.st_patients_value, R.string.st_countries_value, R.string.st_doctors_value, R.string.st_hospitals_value)
            .forEach { assertTrue(app.getString(it) in shown) }

        page.requireView().findViewById<View>(R.id.button_about)!!.performClick()
        started()!!.let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals(app.getString(R.string.st_website), it.dataString) }
    }

    private fun openIdea(about: AboutFragment): CommentFragment {
        // The More button opens a popup window. Robolectric keeps the latest one shown, so its
        // idea entry can be tapped.
        about.requireView().findViewById<View>(R.id.button_more)!!.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.idea)!!.performClick()
        TestApp.idleFor(1)
        return TestApp.screen(activity) as CommentFragment
    }

    private fun CommentFragment.type(text: String) {
        requireView().findViewById<EditText>(R.id.comment_txt)!!.setText(text)
    }

    private fun CommentFragment.submit() {
        requireView().findViewById<View>(R.id.button_submit)!!.performClick()
    }

    /**
     * Every document in the ideas collection, each read as a map.
     */
    private fun ideas() = db.collection("ideas").get().result.toObjects(Map::class.java)

    @Test
    fun ideasAreSentWithTheirAuthorWhenSignedIn() {
        val about = start()
        // This first idea is sent while nobody is signed in.
        openIdea(about).apply { type("A map of the clinics"); submit() }
        TestApp.waitUntil { TestApp.screen(activity) is AboutFragment }

        // The next idea is sent as this newly created user.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana@example.org", "secret12")
        val user = FirebaseAuth.getInstance().currentUser!!
        openIdea(about).apply { type("Videos on feeding"); submit() }
        TestApp.waitUntil { TestApp.screen(activity) is AboutFragment }

        val sent = ideas().associateBy { it["suggestion"] }
        assertEquals(setOf("A map of the clinics", "Videos on feeding"), sent.keys)
        // Signed out, an idea has no createdBy field. Signed in, it carries the user's uid.
        assertFalse("createdBy" in sent["A map of the clinics"]!!)
        assertEquals(user.uid, sent["Videos on feeding"]!!["createdBy"])
    }

    @Test
    fun aBlankIdeaIsNotSentAndOfflineTheScreenClosesAfterADelay() {
        val about = start()
        val comment = openIdea(about)
        val button = comment.requireView().findViewById<View>(R.id.button_submit)!!
        // Whitespace alone counts as blank: the button is disabled and a click stores nothing.
        comment.type("   ")
        assertFalse(button.isEnabled)
        comment.submit()
        TestApp.idleFor(1)
        assertTrue(ideas().isEmpty())
        assertTrue(TestApp.screen(activity) is CommentFragment)

        // Offline, the idea is still stored. The screen stays for more than one second of idle
        // time and is gone within two.
        NetworkUtils.setOnline(false)
        comment.type("Sign language videos")
        assertTrue(button.isEnabled)
        comment.submit()
        TestApp.waitUntil { ideas().size == 1 }
        TestApp.idleFor(1)
        assertTrue(TestApp.screen(activity) is CommentFragment)
        TestApp.idleFor(1)
        assertTrue(TestApp.screen(activity) is AboutFragment)

        // Leaving before the delay ends: the closed screen closes nothing more.
        openIdea(about).apply { type("Audio guides"); submit() }
        // Leaving before the delayed close runs: two seconds later About is still shown, so that
        // close did not go back a further screen.
        activity.onBackPressedDispatcher.onBackPressed()
        TestApp.idleFor(2)
        assertTrue(TestApp.screen(activity) is AboutFragment)
    }

    @Test
    fun theFirstRunOpensTheSyncScreenOnceThoughTheAppPausesBeforeIt() {
        // Built straight from MainActivity without setting sync_time, so this counts as a first
        // run.
        val controller = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup()
        // A pause and resume during the splash must not lead to a second sync screen.
        controller.pause().resume()
        TestApp.idleFor(6)
        val host = controller.get().supportFragmentManager.primaryNavigationFragment as androidx.navigation.fragment.NavHostFragment
        assertEquals(R.id.syncFragment, host.navController.currentDestination!!.id)
        // Exactly one child back-stack entry, so the sync screen was pushed once.
        assertEquals(1, host.childFragmentManager.backStackEntryCount)
    }
}
