/*
 * Robolectric tests drive the Find tab of the running app against a MockWebServer that serves a
 * generated partners list. Each test first syncs that list into Room through the repository built
 * from TreatmentCentersModule's providers. It then opens the tab through MainActivity and acts on
 * real views: scrolling the RecyclerView, typing into the SearchView, tapping buttons and reading
 * the texts shown. A location fix and a marker selection, which this host cannot produce, are fed
 * to FindFragment's private methods by reflection. serve must run before any sync, because the
 * module reads its base URL from a system property, and stop puts that property back.
 */
package com.fm.smilefinder.jobs

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Environment
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fm.smilefinder.databinding.FragmentTreatmentCenterBinding
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.location.Location
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.fm.smilefinder.MainActivity
import com.fm.smilefinder.R
import com.fm.smilefinder.TestApp
import com.fm.smilefinder.sources.base.AppDatabase
import com.fm.smilefinder.sources.tc.TreatmentCentersModule
import com.fm.smilefinder.sources.tc.data.TreatmentCenter
import com.fm.smilefinder.ui.find.FindAdapter
import com.fm.smilefinder.ui.find.FindFragment
import com.fm.smilefinder.ui.find.FindMarker
import com.fm.smilefinder.ui.find.FindViewModel
import com.fm.smilefinder.ui.find.TreatmentCenterFragment
import com.fm.smilefinder.utils.NetworkUtils
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Find tab: the centre list, the map's markers, a centre's page and its contact buttons (J12–J15). */
@RunWith(RobolectricTestRunner::class)
class FindJobsTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own server and its own
     * partnersJson.
     */
    private val server = MockWebServer()
    /**
     * The body served for the partners file. It is mutable so a test can change what the next
     * fetch returns; it starts as an empty partner list.
     */
    private var partnersJson = "{\"Partners\":[]}"
    /**
     * The property's previous value, or null if it had none, so stop can restore it.
     */
    private var baseUrl: String? = null

    @Before
    fun serve() {
        // Only the exact path of the partners file, with its encoded slash and alt=media query,
        // gets the body; every other request gets a 404, so a wrong URL from the app shows up as a
        // failed sync.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/o/public%2Fpartners_list.json?alt=media") MockResponse().setBody(partnersJson)
                else MockResponse().setResponseCode(404)
        }
        server.start()
        // server.url("/") yields the base with a trailing slash. System.setProperty returns the
        // old value, which is kept for stop.
        baseUrl = System.setProperty(TreatmentCentersModule.BASE_URL_SETTING, server.url("/").toString())
        // Tests begin online; mapLoadsTheMarkersAndNeedsTheNetwork turns this off and on again
        // itself.
        NetworkUtils.setOnline(true)
    }

    @After
    fun stop() {
        // Restores or clears the property, so later code in the same JVM does not point at a
        // server that is shut down.
        baseUrl?.let { System.setProperty(TreatmentCentersModule.BASE_URL_SETTING, it) }
            ?: System.clearProperty(TreatmentCentersModule.BASE_URL_SETTING)
        server.shutdown()
    }

    /** Centre i: "Centre ii" in Pune, Delhi or Goa, at latitude 10 + i; surgery in even ones; the last has no coordinates. */
    private fun centres(count: Int) = (0 until count).joinToString(",", "{\"Partners\":[", "]}") { i ->
        val coordinates = if (i < count - 1) ",\"Address_Latitude\":${10 + i},\"Address_Longitude\":77.0" else ""
        "{\"ID\":\"tc$i\",\"Treatment_Center\":\"Centre %02d\",\"Address_Street1\":\"Surya Road $i\",".format(i) +
            "\"Address_City\":\"${listOf("Pune", "Delhi", "Goa")[i % 3]}\",\"Address_Country\":\"India\"," +
            "\"Phone\":\"+91 22 $i / 0800\",\"Care_Surgery\":${1 - i % 2},\"Care_Speech\":1$coordinates}"
    }

    /** Fills Room as the sync does: the app's repository fetches the list from the server. */
    private fun sync(json: String?) = runBlocking {
        // A null json keeps the current partnersJson, so a test can set a broken body first, as
        // centresArePagedSearchedAndOrderedByDistance does with "not json".
        json?.let { partnersJson = it }
        // The repository gets the app's Room database and a remote source built through the chain
        // Gson → Retrofit → service. runBlocking returns what synchroniseAsync yields, and the
        // first test reads its size as the stored count.
        val app = RuntimeEnvironment.getApplication()
        with(TreatmentCentersModule) {
            provideRepository(AppDatabase.getDatabase(app), provideRemoteDataSource(provideService(provideRetrofit(provideGson(), app))))
        }.synchroniseAsync().await()
    }

    /**
     * Runs the main looper's pending tasks, so posted UI work such as filtering or click handling
     * has taken effect before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * With the default first of Int.MAX_VALUE, the whole list is compared.
     */
    private fun FindFragment.assertNames(expected: List<String>, first: Int = Int.MAX_VALUE) {
        // runCatching swallows the wait's timeout, so a mismatch is reported by the assertEquals
        // below, with the list actually shown.
        runCatching { TestApp.waitUntil { names.take(first) == expected } }
        assertEquals(expected, names.take(first))
    }

    /**
     * Set by openFind. installMaps, started and openRow read it, so those helpers need openFind to
     * have run first.
     */
    private lateinit var activity: MainActivity

    private fun openFind(): FindFragment {
        activity = TestApp.start()
        activity.switchTab(R.id.find)
        // switchTab does not show the fragment at once, so this waits for it before the cast.
        TestApp.waitUntil { TestApp.screen(activity) is FindFragment }
        return TestApp.screen(activity) as FindFragment
    }

    private val FindFragment.list get() = requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
    /**
     * Reads the adapter's items rather than laid-out rows, so rows off screen are counted too.
     */
    private val FindFragment.names get() = (list.adapter as FindAdapter).items.map { it.treatment_Center }

    private fun FindFragment.search(text: String) {
        // submit = false only changes the query text, which is enough to start the fragment's
        // search.
        requireView().findViewById<SearchView>(R.id.search_view)!!.setQuery(text, false)
        idle()
    }

    /**
     * 56 centres fill one page of 50 plus a second page of 6.
     */
    @Test
    fun centresArePagedSearchedAndOrderedByDistance() {
        // South of the equator: centre i lies at latitude -(10 + i).
        sync(centres(56).replace("\"Address_Latitude\":", "\"Address_Latitude\":-"))
        // A failed fetch keeps the centres already stored.
        partnersJson = "not json"
        // The fetch of "not json" fails, yet the result still holds all 56 centres stored before.
        assertEquals(56, sync(null).size)
        val find = openFind()
        // Centres without a fix come in alphabetical order, and the first page holds 50, "Centre
        // 00" to "Centre 49".
        find.assertNames((0..49).map { "Centre %02d".format(it) })
        // The tab opens on the map; the list shows the next page as it is scrolled to its end.
        find.tap(R.id.button_list)
        // Insert notifications are recorded to prove the next page is appended, not reloaded.
        val inserted = mutableListOf<Pair<Int, Int>>()
        find.list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart to itemCount }
        })
        // Scrolling to row 49, the last of the first page, asks for the next page.
        find.row(49)
        find.assertNames((0..55).map { "Centre %02d".format(it) })
        // A single insertion at position 50 of 6 rows, for centres 50 to 55.
        assertEquals(listOf(50 to 6), inserted)
        // Centre 55 has no coordinates, yet it is listed while the order is alphabetical.
        assertEquals(listOf("Centre 55"), find.row(55).texts().take(1))

        find.search("goa")
        // Goa is city index i % 3 == 2, so centres 2, 5 … 53 match: 18 of them.
        find.assertNames((2..55 step 3).map { "Centre %02d".format(it) })
        // "sur" begins the surgery service's name: only centres offering it are left
        find.search("sur")
        // Even centres have Care_Surgery = 1 - 0 = 1, so 0, 2 … 54 match: 28 of them.
        find.assertNames((0..55 step 2).map { "Centre %02d".format(it) })
        find.row(0)
        find.search("")
        // An empty query brings back the full list; only its first four names are checked.
        find.assertNames((0..3).map { "Centre %02d".format(it) }, 4)

        // The location service hands over a fix at latitude -30.2: the list turns to the nearest first.
        val fix = Location("fused").apply { latitude = -30.2; longitude = 77.0 }
        FindFragment::class.java.getDeclaredMethod("processUserLocation", Location::class.java)
            .apply { isAccessible = true }.invoke(find, fix)
        find.assertNames(listOf("Centre 20", "Centre 21", "Centre 19", "Centre 22"), 4)
        // Ordered by distance, the list holds one page of 50 again.
        assertEquals(50, find.names.size)
        // By distance the search keeps the service filter, and centres without coordinates stay out.
        find.search("sur")
        // Even centres only: 20 (0.2), 22 (1.8), 18 (2.2), 24 (3.8). All 28 of them have
        // coordinates, because the last centre, 55, is odd.
        find.assertNames(listOf("Centre 20", "Centre 22", "Centre 18", "Centre 24"), 4)
        assertEquals(28, find.names.size)
        find.search("goa")
        // Goa centres only: 20 (0.2), 23 (2.8), 17 (3.2), 26 (5.8). All 18 end at 53 or below, so
        // none lacks coordinates.
        find.assertNames(listOf("Centre 20", "Centre 23", "Centre 17", "Centre 26"), 4)
        assertEquals(18, find.names.size)
    }

    @Test
    fun aSearchStillRunsAfterADistancePageWithoutAFixAndFollowsTheOrderChosenWhileLoading() {
        sync(centres(4))
        val find = openFind()
        find.tap(R.id.button_list)
        // The ViewModel is scoped to the fragment, so this is the same instance the fragment uses.
        val model = ViewModelProvider(find)[FindViewModel::class.java]
        // no fix yet: a page by distance loads nothing, and the search after it runs
        model.onLoadMore(0, 28102)
        find.search("goa")
        // Of four centres, only index 2 is in Goa.
        find.assertNames(listOf("Centre 02"))
        // the order turns alphabetical while the same search loads by distance: it runs again alphabetically
        model.coordinates = Location("fused").apply { latitude = 12.2; longitude = 77.0 }
        // From 12.2, centre 02 (latitude 12) is nearer than centre 00 (latitude 10). Only the last
        // of the two back-to-back calls may win, which is why the expected order below is
        // alphabetical.
        model.search("sur", 28102)
        model.search("sur", 28101)
        find.assertNames(listOf("Centre 00", "Centre 02"))
    }

    /** The texts shown under this view. */
    private fun View.texts(): List<String> = when {
        // Hidden views contribute nothing, so only what is visible is reported.
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun FindFragment.tap(id: Int) {
        requireView().findViewById<View>(id)!!.performClick()
        idle()
    }

    @Test
    fun mapLoadsTheMarkersAndNeedsTheNetwork() {
        sync(centres(4))
        val find = openFind()
        // The list view is captured before the tab changes, so its visibility can be checked
        // across the switches.
        val list = find.list
        find.tap(R.id.button_list)
        NetworkUtils.setOnline(false)
        find.tap(R.id.button_map)
        // Offline, the map tap shows the offline message and leaves the list showing.
        assertTrue(find.getString(R.string.tc_map_offline) in activity.window.decorView.texts())
        assertEquals(View.VISIBLE, list.visibility)

        NetworkUtils.setOnline(true)
        find.tap(R.id.button_map)
        assertEquals(View.GONE, list.visibility)
        assertEquals(View.VISIBLE, find.requireView().findViewById<View>(R.id.map_view)!!.visibility)
        // The map, once ready, loads its markers (Google Play services, which draws it, is not on this host).
        val model = ViewModelProvider(find)[FindViewModel::class.java]
        // The user refuses the location: the map keeps to its default bounds and the list to its order.
        val request = shadowOf(activity).lastRequestedPermission
        // Every requested permission is answered as denied.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
        assertEquals(LatLngBounds(LatLng(-50.0, -50.0), LatLng(50.0, 50.0)), model.mapBounds)
        assertEquals(listOf("Centre 00", "Centre 01", "Centre 02", "Centre 03"), find.names)
        // The map itself is never drawn here, so the marker load is started on the model directly.
        model.loadMarkers()
        TestApp.waitUntil { model.markers.value!!.isNotEmpty() }
        val markers = model.markers.value!!.map { FindMarker(it) }
        // Of the four centres, only centre 03 lacks coordinates, so three markers are built.
        assertEquals(listOf("Centre 00", "Centre 01", "Centre 02"), markers.map { it.title!! }.sorted())
        val first = markers.first { it.title == "Centre 01" }
        // Centre 1 sits at latitude 10 + 1 = 11.0 and longitude 77.0.
        assertEquals(LatLng(11.0, 77.0), first.position)
        // The snippet joins street, city and country with ", ".
        assertEquals("Surya Road 1, Delhi, India", first.snippet)

        // Its info window opens the centre's page.
        FindFragment::class.java.getDeclaredMethod("selectMarker", FindMarker::class.java)
            .apply { isAccessible = true }.invoke(find, first)
        TestApp.waitUntil { TestApp.screen(activity) is TreatmentCenterFragment }
        assertEquals("Centre 01", TestApp.screen(activity).requireView().findViewById<TextView>(R.id.tc_txt)!!.text)
    }

    /**
     * Scrolls to the row and waits until its view holder is bound before returning the item view.
     */
    private fun FindFragment.row(position: Int): View {
        list.scrollToPosition(position)
        TestApp.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun FindFragment.openRow(position: Int): TreatmentCenterFragment {
        tap(R.id.button_list)
        row(position).performClick()
        // Inside an extension on FindFragment, a bare activity would mean the fragment's own
        // property, so the test's field is named explicitly.
        TestApp.waitUntil { TestApp.screen(this@FindJobsTest.activity) is TreatmentCenterFragment }
        return TestApp.screen(this@FindJobsTest.activity) as TreatmentCenterFragment
    }

    @Test
    fun rowOpensTheCentrePage() {
        sync(centres(4))
        val page = openFind().openRow(2)
        val view = page.requireView()
        // The page's toolbar title is read through its data binding.
        assertEquals("Centre 02", DataBindingUtil.getBinding<FragmentTreatmentCenterBinding>(view)!!.toolbar.toolbarTitle.text)
        assertEquals(listOf("Centre 02"), view.findViewById<View>(R.id.tc_txt)!!.texts())
        assertEquals(listOf("Surya Road 2, Goa, India"), view.findViewById<View>(R.id.address_txt)!!.texts())
        assertEquals(listOf("+91 22 2 / 0800"), view.findViewById<View>(R.id.phone_layout)!!.texts())
        // Centre 2 is even, so it offers surgery as well as speech therapy. The names are sorted,
        // since the order on screen is not checked.
        assertEquals(listOf("Speech therapy", "Surgery"), view.findViewById<View>(R.id.layout_treatments)!!.texts().sorted())
        // Back on the list, the page above goes and the rows are kept.
        activity.onBackPressedDispatcher.onBackPressed()
        TestApp.waitUntil { TestApp.screen(activity) is FindFragment }
        (TestApp.screen(activity) as FindFragment).assertNames(listOf("Centre 00", "Centre 01", "Centre 02", "Centre 03"))
    }

    /** The maps app, as an installed host app would be; what was started so far (the location permission prompt) is dropped. */
    private fun installMaps() {
        // Each call to started removes one intent, so this loop empties the queue.
        while (started() != null) continue
        val maps = ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        shadowOf(activity.packageManager).addActivityIfNotPresent(maps)
        // The filter covers ACTION_VIEW with both the geo and the https schemes, so the
        // open-in-maps intent and the route intent can both resolve to an activity.
        shadowOf(activity.packageManager).addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("geo"); addDataScheme("https")
        })
    }

    /**
     * Removes and returns the oldest started intent, or null once none are left.
     */
    private fun started(): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun centrePageCallsSharesAndRoutes() {
        sync(centres(4))
        val page = openFind().openRow(1)
        installMaps()
        val buttons = page.requireView()
        fun tap(id: Int) = buttons.findViewById<View>(id)!!.performClick().also { idle() }

        tap(R.id.button_call)
        // The phone "+91 22 1 / 0800" dials as +91221: the part after " /" is dropped, the spaces
        // go, and the plus is encoded as %2B.
        started()!!.let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:%2B91221", it.data.toString()) }
        tap(R.id.button_share)
        val share = started()!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The card's file name carries the centre's ID, tc1.
        assertEquals("content://com.fm.smilefinder.provider/documents/SmileFinder_tc_tc1.vcf", share.data.toString())
        val card = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "SmileFinder_tc_tc1.vcf").readText()
        // The vCard is compared whole, including its CRLF line ends.
        assertEquals("BEGIN:VCARD\r\nVERSION:3.0\r\nTEL;TYPE=WORK,VOICE:+91221\r\nFN:Centre 01\r\nORG:Centre 01\r\nEND:VCARD\r\n", card)
        tap(R.id.button_route_me)
        // The route goes to centre 1's coordinates, 11.0,77.0.
        assertEquals("https://www.google.com/maps?daddr=11.0,77.0", started()!!.data.toString())
        tap(R.id.button_open_maps)
        // The centre's name is the query, with its space encoded as %20.
        assertEquals("geo:11.0,77.0?q=Centre%2001", started()!!.data.toString())
    }

    @Test
    fun rowMenuActsOnItsCentreAndNeedsCoordinatesAndANumber() {
        // centres(3) makes centre 2 the last one, which has no coordinates; here it also loses its
        // number.
        sync(centres(3).replace("\"Phone\":\"+91 22 2 / 0800\"", "\"Phone\":\"n/a\""))
        val find = openFind()
        installMaps()
        find.tap(R.id.button_list)
        // Opens the row's overflow popup and clicks the given item.
        fun menu(position: Int, item: Int) {
            find.row(position).findViewById<View>(R.id.button_more)!!.performClick()
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(item)!!.performClick()
            idle()
        }
        menu(0, R.id.route_me)
        // Centre 0 sits at 10.0,77.0.
        assertEquals("https://www.google.com/maps?daddr=10.0,77.0", started()!!.data.toString())
        menu(1, R.id.call)
        assertEquals("tel:%2B91221", started()!!.data.toString())
        // Centre 02 has no coordinates and no number: route, maps and call start nothing; its card has no number.
        menu(2, R.id.route_me)
        menu(2, R.id.open_in_maps)
        menu(2, R.id.call)
        // started takes intents one at a time, so null here means none of the three taps started
        // anything.
        assertNull(started())
        menu(2, R.id.share)
        assertEquals("content://com.fm.smilefinder.provider/documents/SmileFinder_tc_tc2.vcf", started()!!.data.toString())
        // Sharing still works without a number, and the card it writes has no TEL field.
        assertFalse(File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "SmileFinder_tc_tc2.vcf").readText().contains("TEL"))
    }
}
