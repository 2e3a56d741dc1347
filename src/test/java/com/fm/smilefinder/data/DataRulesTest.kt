/*
 * Robolectric tests of small data rules, run on a bare Application instead of the app's own. Enum
 * names are matched exactly, with a fallback. DocVersion survives a Parcel round trip. The app's
 * label resolves to its app_name string.
 */
package com.fm.smilefinder.data

import android.os.Parcel
import org.robolectric.RuntimeEnvironment
import com.fm.smilefinder.R
import com.fm.smilefinder.sources.resources.data.ResourceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataRulesTest {

    @Test
    fun unknownEnumNameFallsBackToDefault() {
        assertEquals(DownloadStatus.DOWNLOADING, valueOf("DOWNLOADING", DownloadStatus.LOADED))
        // Lower case does not match DOWNLOADING, so the default LOADED comes back. DataConverters
        // instead throws on an unknown name.
        assertEquals(DownloadStatus.LOADED, valueOf("downloading", DownloadStatus.LOADED))
        assertThrows(IllegalArgumentException::class.java) { DataConverters().toResourceValue("NOPE") }
    }

    @Test
    fun docVersionTravelsAsNavigationArgument() {
        // Four fields go into the parcel, and equality of the data class checks all of them after
        // the read.
        val doc = DocVersion("v1", "English", 3, "https://example.org/a.pdf")
        val parcel = Parcel.obtain()
        parcel.writeParcelable(doc, 0)
        // Rewinds the parcel so the read starts where the object was written.
        parcel.setDataPosition(0)
        @Suppress("DEPRECATION")
        assertEquals(doc, parcel.readParcelable<DocVersion>(DocVersion::class.java.classLoader))
    }

    @Test
    fun appResourcesAreBuilt() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(context.getString(R.string.app_name), context.applicationInfo.loadLabel(context.packageManager))
    }
}
