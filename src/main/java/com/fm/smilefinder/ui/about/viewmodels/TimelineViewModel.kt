/*
 * Holds the About timeline for the screen as LiveData and fills it from AboutRepository in
 * viewModelScope, so loading stops when the ViewModel is cleared.
 */
package com.fm.smilefinder.ui.about.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fm.smilefinder.sources.about.AboutRepository
import com.fm.smilefinder.sources.about.data.TimelineItem
import javax.inject.Inject
import kotlinx.coroutines.launch

class TimelineViewModel @Inject constructor(
    private val repository: AboutRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts as an empty list, so the first load reads the cache.
     */
    private val _data = MutableLiveData<List<TimelineItem>>(emptyList())
    val data: LiveData<List<TimelineItem>> = _data

    /**
     * Shows the cached timeline first when nothing is shown yet and the cache holds some, then the
     * fresh one.
     */
    fun loadData() {
        viewModelScope.launch {
            // A later call while items are shown skips the cache.
            if (_data.value.isNullOrEmpty()) {
                val cached = repository.getTimelineAsync(true).await()
                if (cached.isNotEmpty()) {
                    _data.value = cached
                }
            }
            // The fresh result replaces what is shown, even when it is empty.
            _data.value = repository.getTimelineAsync(false).await()
        }
    }
}
