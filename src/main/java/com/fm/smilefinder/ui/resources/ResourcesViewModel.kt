/*
 * Holds the resource list shown on screen as LiveData and republishes it from the repository after
 * each user action. Loading posts the cached list first and then a fresh one. Deleting removes the
 * local file, cancels an unfinished download and then deletes the stored version. Downloading and
 * refreshing start a download through DownloadHelper, save the record through the DAO and then
 * post the cached list again. Every result reaches observers through postValue on the one private
 * list.
 */
package com.fm.smilefinder.ui.resources

import android.app.DownloadManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fm.smilefinder.data.DownloadStatus
import com.fm.smilefinder.download_manager.DownloadHelper
import com.fm.smilefinder.sources.resources.ResourcesLocalDao
import com.fm.smilefinder.sources.resources.ResourcesRepository
import com.fm.smilefinder.sources.resources.data.DocVersionViewData
import com.fm.smilefinder.sources.resources.data.ResourceEntity
import com.fm.smilefinder.sources.resources.data.ResourceType
import com.fm.smilefinder.sources.resources.data.ResourceViewData
import java.io.File
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

class ResourcesViewModel @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val resourcesLocalDao: ResourcesLocalDao,
    private val downloadHelper: DownloadHelper,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Starts as an empty list, so observers get a non-null value before the first load finishes.
     */
    private val _resources = MutableLiveData<List<ResourceViewData>>().apply {
        value = emptyList()
    }

    val resources: LiveData<List<ResourceViewData>> = _resources

    /**
     * Both loads run one after another in the same coroutine, so the fresh list is always posted
     * after the cached one; cacheOnly stops after the cached pass.
     */
    fun loadData(cacheOnly: Boolean = false) {
        viewModelScope.launch {
            loadAsync(true)
            if (cacheOnly) return@launch
            loadAsync(false)
        }
    }

    private suspend fun loadAsync(cached: Boolean) {
        _resources.postValue(
            resourcesRepository.getAllAsync(cached).await()
        )
    }

    fun deleteVersion(version: DocVersionViewData) {
        // Caller must pass a version that has a local record, or this throws.
        val local = version.local!!
        // File removal and download cancelling run at once on the calling thread, before the
        // database delete is launched.
        deleteFileIfNeeded(local)
        cancelDownloadIfNeeded(local)
        viewModelScope.launch {
            _resources.postValue(
                resourcesRepository.deleteLocalVersionAsync(version).await()
            )
        }
    }

    private fun deleteFileIfNeeded(localVersion: ResourceEntity) {
        val localPath = localVersion.localPath
        if (localPath.isNullOrBlank()) return
        val file = File(localPath)
        if (file.exists()) file.delete()
    }

    private fun cancelDownloadIfNeeded(localVersion: ResourceEntity) {
        // A downloadId of zero or less means no download was recorded; finished downloads are not
        // cancelled.
        if (localVersion.downloadId > 0L &&
            DownloadManager.STATUS_SUCCESSFUL != downloadHelper.checkStatus(localVersion.downloadId)
        ) {
            downloadHelper.cancelDownload(localVersion.downloadId)
        }
    }

    fun downloadVersion(resource: ResourceViewData, version: DocVersionViewData) {
        val fileName = resource.versionFileName(version)
        val downloadId = downloadHelper.download(resource.title, fileName, version.version.link)
        // The first field is the current time in whole seconds, e.g. 5,250 ms gives 5.
        val entity = ResourceEntity(
            Date().time / 1000,
            version.version.id,
            ResourceType.RESOURCES,
            version.version.version,
            0,
            DownloadStatus.DOWNLOADING,
            downloadId,
            null
        )
        viewModelScope.launch {
            // Inserting before reading the cached list makes the new DOWNLOADING entry appear in
            // the posted list.
            resourcesLocalDao.insert(entity)
            _resources.postValue(
                resourcesRepository.getAllAsync(true).await()
            )
        }
    }

    fun refreshVersion(resource: ResourceViewData, version: DocVersionViewData) {
        // Does nothing for versions with no local record; otherwise the existing entity is changed
        // in place and saved with update.
        val localVersion = version.local ?: return
        val fileName = resource.versionFileName(version)
        val downloadId = downloadHelper.download(resource.title, fileName, version.version.link)

        localVersion.status = DownloadStatus.REFRESHING
        localVersion.updateVersion = version.version.version
        localVersion.downloadId = downloadId

        viewModelScope.launch {
            resourcesLocalDao.update(localVersion)
            _resources.postValue(
                resourcesRepository.getAllAsync(true).await()
            )
        }
    }

}
