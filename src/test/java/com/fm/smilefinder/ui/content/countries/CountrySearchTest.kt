/*
 * Checks CountriesViewModel.search on the country list loaded from resources. A keyword keeps the
 * names that contain it, with case and outer spaces ignored. A keyword with no match gives an
 * empty list, and a blank keyword gives every country.
 */
package com.fm.smilefinder.ui.content.countries

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.fm.smilefinder.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CountrySearchTest {

    /**
     * Each call builds a fresh view model. Idling runs anything search left on the main looper
     * before countries is read.
     */
    private fun search(keyword: String): List<SectionCountry> {
        val viewModel = CountriesViewModel(SavedStateHandle())
        viewModel.loadCountries(RuntimeEnvironment.getApplication().resources)
        viewModel.search(keyword)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.countries.value!!
    }

    @Test
    fun searchKeepsNamesHoldingTheKeywordIgnoringCaseAndOuterSpaces() {
        // "  uSTR " matches Australia and Austria. Only the first match under A carries the
        // section letter "A"; the second is built without one.
        assertEquals(
            listOf(SectionCountry(Country("AU", "Australia"), "A"), SectionCountry(Country("AT", "Austria"))),
            search("  uSTR ")
        )
        assertEquals(emptyList<SectionCountry>(), search("xyz"))
        // A blank keyword keeps one entry per name in the countries array.
        assertEquals(RuntimeEnvironment.getApplication().resources.getStringArray(R.array.countries).size, search(" ").size)
    }
}
