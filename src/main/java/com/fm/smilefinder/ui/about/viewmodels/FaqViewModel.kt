package com.fm.smilefinder.ui.about.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fm.smilefinder.sources.about.AboutRepository
import com.fm.smilefinder.sources.about.data.FAQ
import javax.inject.Inject
import kotlinx.coroutines.launch

class FaqViewModel @Inject constructor(
    private val repository: AboutRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts as an empty list, so it holds a value before the first load.
     */
    private val _data = MutableLiveData<List<FAQ>>(emptyList())
    val data: LiveData<List<FAQ>> = _data

    /**
     * Shows the cached FAQs first when nothing is shown yet and the cache holds some, then the
     * fresh ones.
     */
    fun loadData() {
        viewModelScope.launch {
            if (_data.value.isNullOrEmpty()) {
                val cached = repository.getFAQsAsync(true).await()
                if (cached.isNotEmpty()) {
                    _data.value = cached
                }
            }
            _data.value = repository.getFAQsAsync(false).await()
        }
    }
}
