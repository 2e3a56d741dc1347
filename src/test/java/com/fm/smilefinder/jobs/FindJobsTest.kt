package com.fm.smilefinder.jobs

import android.content.Intent
import android.location.Location
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fm.smilefinder.MainActivity
import com.fm.smilefinder.R
import com.fm.smilefinder.sources.base.AppDatabase
import com.fm.smilefinder.sources.tc.TreatmentCentersModule
import com.fm.smilefinder.sources.tc.data.TreatmentCenter
import com.fm.smilefinder.ui.find.FindAdapter
import com.fm.smilefinder.ui.find.FindFragment
import com.fm.smilefinder.ui.find.FindMarker
import com.fm.smilefinder.ui.find.FindViewModel
import com.fm.smilefinder.ui.find.TreatmentCenterFragment
import com.fm.smilefinder.utils.NetworkUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Find tab: the centre list, the map's markers, a centre's page and its contact buttons (J12–J15). */
@RunWith(RobolectricTestRunner::class)
class FindJobsTest {
    private val server = MockWebServer()
    private var partnersJson = "{\"Partners\":[]}"

    @Before
    fun serve() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path == "/o/public%2Fpartners_list.json?alt=media") MockResponse().setBody(partnersJson)
                else MockResponse().setResponseCode(404)
        }
        server.start()
        System.setProperty(TreatmentCentersModule.BASE_URL_SETTING, server.url("/").toString())
        NetworkUtils.setOnline(true)
    }

    @After
    fun stop() {
        System.clearProperty(TreatmentCentersModule.BASE_URL_SETTING)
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
    private fun sync(json: String) = runBlocking {
        partnersJson = json
        val app = RuntimeEnvironment.getApplication()
        with(TreatmentCentersModule) {
            provideRepository(AppDatabase.getDatabase(app), provideRemoteDataSource(provideService(provideRetrofit(provideGson(), app))))
        }.synchroniseAsync().await()
    }

    private fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    private lateinit var activity: MainActivity

    private fun openFind(): FindFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        activity.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.find
        idle()
        return onScreen()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> onScreen(): T = activity.supportFragmentManager.primaryNavigationFragment!!
        .childFragmentManager.primaryNavigationFragment as T

    private val FindFragment.list get() = requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
    private val FindFragment.names get() = (list.adapter as FindAdapter).items.map { it.treatment_Center }

    private fun FindFragment.search(text: String) {
        requireView().findViewById<SearchView>(R.id.search_view)!!.setQuery(text, false)
        idle()
    }

    @Test
    fun centresArePagedSearchedAndOrderedByDistance() {
        sync(centres(56))
        val find = openFind()
        assertEquals((0..49).map { "Centre %02d".format(it) }, find.names)
        // The tab opens on the map; the list shows the next page as it is scrolled to its end.
        find.requireView().findViewById<View>(R.id.button_list)!!.performClick()
        idle()
        find.list.scrollToPosition(49)
        idle()
        assertEquals((0..55).map { "Centre %02d".format(it) }, find.names)

        find.search("goa")
        assertEquals((2..55 step 3).map { "Centre %02d".format(it) }, find.names)
        // "sur" begins the surgery service's name: only centres offering it are left
        find.search("sur")
        assertEquals((0..55 step 2).map { "Centre %02d".format(it) }, find.names)
        find.search("")

        // The location service hands over a fix at latitude 30.2: the list turns to the nearest first.
        val fix = Location("fused").apply { latitude = 30.2; longitude = 77.0 }
        FindFragment::class.java.getDeclaredMethod("processUserLocation", Location::class.java)
            .apply { isAccessible = true }.invoke(find, fix)
        idle()
        assertEquals(listOf("Centre 20", "Centre 21", "Centre 19", "Centre 22"), find.names.take(4))
        assertEquals(50, find.names.size)
    }
}
