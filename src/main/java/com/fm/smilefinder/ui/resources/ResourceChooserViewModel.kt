/*
 * Holds the resource list for the chooser screen and fills it from the repository once per
 * loadData call.
 */
package com.fm.smilefinder.ui.resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fm.smilefinder.sources.resources.ResourcesRepository
import com.fm.smilefinder.sources.resources.data.ResourceViewData
import javax.inject.Inject
import kotlinx.coroutines.launch

class ResourceChooserViewModel @Inject constructor(
  private val resourcesRepository: ResourcesRepository,
  private val savedStateHandle: SavedStateHandle
) : ViewModel() {

  private val _resources = MutableLiveData<List<ResourceViewData>>()
  val resources: LiveData<List<ResourceViewData>> = _resources

  init {
    // Observers get an empty list at once instead of no value.
    _resources.value = listOf()
  }

  fun loadData() {
    viewModelScope.launch {
      // Awaits the repository's deferred result inside viewModelScope, so the load is cancelled
      // when the view model is cleared.
      val resources = resourcesRepository.getAllAsync(false)
      _resources.postValue(resources.await())
    }
  }
}
