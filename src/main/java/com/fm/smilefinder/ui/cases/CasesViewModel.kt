/*
 * Keeps a list of candidates from CasesRepository, shows it through LiveData and narrows it by
 * city. loadData fetches into allCandidates, marks the model loaded, then reapplies the current
 * cityFilter, so the posted list always matches that filter. updateCandidate sends changes through
 * the repository, then refetches and refilters in the same way.
 */
package com.fm.smilefinder.ui.cases

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fm.smilefinder.sources.cases.CasesRepository
import com.fm.smilefinder.sources.cases.data.Candidate
import com.fm.smilefinder.utils.NetworkUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

class CasesViewModel @Inject constructor(
    private val repository: CasesRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Becomes true once a fetch completes; resetData sets it back to false and empties the visible
     * list.
     */
    var isLoaded = false
        private set

    private val _candidates = MutableLiveData<List<Candidate>>().apply {
        value = listOf()
    }
    val candidates: LiveData<List<Candidate>> = _candidates

    /**
     * Unfiltered result of the last fetch; both filter and allCityFilters read from it.
     */
    private var allCandidates = listOf<Candidate>()

    var cityFilter = ""
        private set

    fun resetData() {
        isLoaded = false
        _candidates.postValue(listOf())
    }

    /**
     * With allowCache true, the cached result is posted first and then replaced by a fresh fetch,
     * run one after the other in the same coroutine.
     */
    fun loadData(allowCache: Boolean) {
        viewModelScope.launch {
            if (allowCache) {
                loadDataAsync(true)
            }
            loadDataAsync(false)
        }
    }

    private suspend fun loadDataAsync(useCache: Boolean) {
        allCandidates = repository.getAllCurrentAsync(useCache).await()
        isLoaded = true
        filter(cityFilter)
    }

    fun filter(city: String) {
        cityFilter = city
        // A blank city shows every candidate; otherwise the match ignores case, so "paris" keeps
        // "Paris".
        if (cityFilter.isNullOrBlank()) {
            _candidates.postValue(allCandidates)
            return
        }
        _candidates.postValue(allCandidates.filter { x -> x.city.equals(cityFilter, true) })
    }

    /**
     * Duplicates are removed by exact city text, so "Paris" and "paris" both appear.
     */
    fun allCityFilters(): List<String> =
        allCandidates.distinctBy { x -> x.city }.map { x -> x.city }
            .sorted()

    fun updateCandidate(context: Context, candidateId: String, data: Map<String, Any>, onError: (String) -> Unit) {
        // When offline, schedule a fresh reload shortly after
        if (!NetworkUtils.isOnline(context)) {
            Handler(Looper.getMainLooper()).postDelayed({
                loadData(false)
            }, 1500)
        }
        // The list is reloaded and the filter reapplied even when the update returns an error,
        // which is printed and handed to onError.
        viewModelScope.launch {
            val error = repository.updateCandidateDataAsync(candidateId, data).await()
            error?.apply {
                print(this)
                onError(this)
            }
            // No argument is passed, so the repository's default for useCache applies.
            allCandidates = repository.getAllCurrentAsync().await()
            filter(cityFilter)
        }
    }
}
