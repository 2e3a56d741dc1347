/*
 * Holds the list for a searchable country picker that groups entries under letter headings.
 * loadCountries reads two parallel string arrays from resources into Country objects, then reruns
 * the last search, so a reload keeps the current filter. search filters and sorts by name, gives
 * the first country of each initial letter a section key, and posts the result to countries, which
 * starts as an empty list.
 */
package com.fm.smilefinder.ui.content.countries

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.fm.smilefinder.R

import javax.inject.Inject

class CountriesViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val _countries = MutableLiveData<List<SectionCountry>>()
    val countries: LiveData<List<SectionCountry>> = _countries

    private var allCountries: List<Country> = emptyList()

    var searchQuery: String = ""
        private set

    init {
        _countries.value = emptyList()
    }

    fun loadCountries(resources: Resources) {
        val ids = resources.getStringArray(R.array.country_ids)
        val names = resources.getStringArray(R.array.countries)

        // Ids and names are paired by position, so names needs at least as many entries as ids, or
        // names[index] throws.
        allCountries = ids.mapIndexed { index, id ->
            Country(
                id,
                names[index]
            )
        }

        search(searchQuery)
    }

    fun search(keyword: String) {
        searchQuery = keyword.trim()

        // Country.contains decides what matches, and it gets the keyword as passed rather than the
        // trimmed searchQuery.
        val filtered = allCountries
            .filter { it.contains(keyword) }
            .sortedBy { it.name.trim() }

        // Only the first country of each initial letter carries the section key.
        val checkedKeys = mutableSetOf<String>()
        // For the sorted names Albania, Algeria and Brazil, Albania gets key A, Algeria gets null
        // and Brazil gets key B.
        val countries = mutableListOf<SectionCountry>()
        for (country in filtered) {
            val firstLetter = country.name.trim()[0].toString().uppercase()
            if (checkedKeys.contains(firstLetter)) {
                countries.add(SectionCountry(country))
            } else {
                checkedKeys.add(firstLetter)
                countries.add(SectionCountry(country, sectionKey = firstLetter))
            }
        }

        // postValue hands the list over on the main thread later, so reading countries right after
        // search can still return the previous list.
        _countries.postValue(countries)
    }
}
