package com.fm.smilefinder.ui.find

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fm.smilefinder.sources.tc.TreatmentCentersRepository
import com.fm.smilefinder.sources.tc.data.TreatmentCenter
import com.google.android.gms.maps.model.LatLngBounds
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads centers one page at a time, with at most one request running. A query that arrives during
 * a request is held in pendingSearch and runs once that page arrives.
 */
class FindViewModel @Inject constructor(
    private val repository: TreatmentCentersRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    val pageSize = 50
    private var isLoading: Boolean = false
    private var pendingSearch: String? = null
    private var currentSearch: String? = null
    private var loadingTag: Int = 0

    private val _resetList: MutableLiveData<List<TreatmentCenter>> = MutableLiveData(emptyList())
    val resetList: LiveData<List<TreatmentCenter>> = _resetList

    private val _appendList: MutableLiveData<List<TreatmentCenter>> = MutableLiveData(emptyList())
    val appendList: LiveData<List<TreatmentCenter>> = _appendList

    private val _markers: MutableLiveData<List<TreatmentCenter>> = MutableLiveData(emptyList())
    val markers: LiveData<List<TreatmentCenter>> = _markers

    var coordinates: Location? = null
    var currentAdapterTag: Int = 0
    var serviceNames: List<String> = emptyList()
    var isMapType: Boolean = true
    var mapBounds: LatLngBounds? = null

    fun search(query: String?, tag: Int) {
        // skip a search that is already pending for the same tag
        if (query == pendingSearch && tag == currentAdapterTag) return

        currentAdapterTag = tag
        pendingSearch = query

        // only start new search if there is not an ongoing one
        if (isLoading) return

        // currentSearch is the query actually sent to the repository. pendingSearch is the latest
        // query requested.
        currentSearch = query

        onLoadMore(0, tag)
    }

    fun loadMarkers() {
        viewModelScope.launch {
            _markers.postValue(repository.getMarkersAsync().await())
        }
    }

    fun onLoadMore(offset: Int, tag: Int) {
        // don't load if there is an ongoing request
        if (isLoading) return

        isLoading = true
        currentAdapterTag = tag
        loadingTag = tag

        // The alphabetical list's tag loads alphabetically; any other tag loads by distance.
        if (tag == FindFragment.alphaListTag) {
            loadAlphabetically(offset)
        } else {
            loadByDistance(offset)
        }
    }

    private fun loadAlphabetically(offset: Int) {
        viewModelScope.launch {
            updateDataForOffset(
                repository.getTCsAlphabeticallyAsync(
                    serviceNames,
                    currentSearch,
                    pageSize,
                    offset
                ).await(), offset
            )
        }
    }

    private fun loadByDistance(offset: Int) {
        // No distance request is made until coordinates is set; the load then ends at once.
        val coordinates = this.coordinates ?: run { isLoading = false; return }

        viewModelScope.launch {
            updateDataForOffset(
                repository.getTCsGeoAsync(
                    serviceNames,
                    currentSearch,
                    coordinates.latitude,
                    coordinates.longitude,
                    pageSize,
                    offset
                ).await(), offset
            )
        }
    }

    private fun updateDataForOffset(data: List<TreatmentCenter>, offset: Int) {
        // Cleared before the pending check so the onLoadMore below isn't rejected by its own
        // guard.
        isLoading = false

        // Offset 0 starts a new result set that replaces the list. A larger offset, such as 50,
        // appends the next page; that one is set at once (this runs on the main thread), so it is
        // in the list before a row bound meanwhile can ask for the same offset again.
        if (offset > 0)
            _appendList.value = data
        else
            _resetList.postValue(data)

        // a newer search, or one for the other order, arrived while loading, run it now
        if (pendingSearch != currentSearch || currentAdapterTag != loadingTag) {
            currentSearch = pendingSearch
            onLoadMore(0, currentAdapterTag)
        }
    }
}
