/*
 * Wraps the system DownloadManager to start, cancel and query downloads, and to bring stored
 * resource records in line with downloads that have finished. A DownloadReceiver is created and
 * registered in init. It calls onDownloadStatusChange, which posts the finished id to lastUpdated
 * so observers know to re-check. resourcesWithUpdatedStatuses reads a type's records and matches
 * those not yet LOADED against failed or successful downloads. It then updates or deletes them
 * through the DAO and reads the list again.
 */
package com.fm.smilefinder.download_manager

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fm.smilefinder.data.DownloadStatus
import com.fm.smilefinder.sources.resources.ResourcesLocalDao
import com.fm.smilefinder.sources.resources.data.ResourceEntity
import com.fm.smilefinder.sources.resources.data.ResourceType
import java.io.File
import javax.inject.Singleton

@Singleton
class DownloadHelper(private val context: Context) : DownloadReceiver.Listener {

    private val downloadManager: DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    private val downloadReceiver = DownloadReceiver(this)

    private val _lastUpdated = MutableLiveData<Long>()
    val lastUpdated: LiveData<Long> = _lastUpdated

    init {
        downloadReceiver.register(context)
    }

    /**
     * Returns the DownloadManager status constant for the id, or 0 when the query gives no cursor
     * or no row; 0 matches none of those constants.
     */
    fun checkStatus(downloadId: Long): Int {
        val query = DownloadManager.Query().setFilterById(downloadId)
        downloadManager.query(query)?.let { cursor ->
            if (cursor.moveToNext()) {
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                // The cursor is closed on both the found and not-found paths before returning.
                cursor.close()
                return status
            }
            cursor.close()
        }

        return 0
    }

    fun cancelDownload(downloadId: Long) {
        downloadManager.remove(downloadId)
    }

    /**
     * The returned id is the key that checkStatus, cancelDownload and the downloadId matching in
     * resourcesWithUpdatedStatuses all use.
     */
    fun download(name: String, filename: String, urlString: String): Long {
        val downloadUri = Uri.parse(urlString)
        val request = DownloadManager.Request(downloadUri)
        request.setTitle(filename)
        request.setAllowedOverRoaming(false)
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        // The file lands under the app's external Downloads directory as filename; its path is
        // read back later from COLUMN_LOCAL_URI.
        request.setDestinationInExternalFilesDir(
            context, Environment.DIRECTORY_DOWNLOADS, filename
        )
        return downloadManager.enqueue(request)
    }

    override fun onDownloadStatusChange(downloadId: Long) {
        // postValue can be called from any thread, but several ids posted before the main thread
        // runs may collapse into the last one.
        _lastUpdated.postValue(downloadId)
    }

    suspend fun resourcesWithUpdatedStatuses(
        localDataSource: ResourcesLocalDao, type: ResourceType
    ): List<ResourceEntity> {

        val resources = localDataSource.selectAll(type)
        val mappedResources = resources.filter { it.status != DownloadStatus.LOADED }
        // When every record is already LOADED, DownloadManager is not queried and the first read
        // is returned as is.
        if (mappedResources.isEmpty()) return resources

        val loadedResources = mutableListOf<ResourceEntity>()
        val deletedResources = mutableListOf<ResourceEntity>()

        // The status flags are bits, so OR-ing them returns only finished downloads of either
        // outcome; pending or running ones wait for a later call.
        val query = DownloadManager.Query().setFilterByStatus(
            DownloadManager.STATUS_FAILED or DownloadManager.STATUS_SUCCESSFUL
        )
        downloadManager.query(query).apply {
            while (moveToNext()) {
                val status = getInt(getColumnIndex(DownloadManager.COLUMN_STATUS))
                val downloadId = getLong(getColumnIndex(DownloadManager.COLUMN_ID))

                // Finished downloads that belong to no pending record of this type are skipped.
                mappedResources.firstOrNull { downloadId == it.downloadId }?.let { entity ->
                    when (status) {
                        DownloadManager.STATUS_SUCCESSFUL -> {
                            val localUri = getString(getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                            val path = Uri.parse(localUri).path

                            // if it was direct refreshing, delete the old file
                            if (entity.status == DownloadStatus.REFRESHING) {
                                // A refresh takes the pending updateVersion, or 1 when it is null,
                                // and the previous file is deleted before localPath is replaced.
                                entity.version = entity.updateVersion ?: 1
                                val file = File(entity.localPath ?: "")
                                if (file.exists()) {
                                    file.delete()
                                }
                            }
                            entity.localPath = path
                            entity.status = DownloadStatus.LOADED
                            loadedResources.add(entity)
                        }
                        DownloadManager.STATUS_FAILED -> {
                            // if refresh has failed, revert status and keep the version
                            if (entity.status == DownloadStatus.DOWNLOADING) {
                                deletedResources.add(entity)
                            } else {
                                entity.status = DownloadStatus.LOADED
                                loadedResources.add(entity)
                            }
                        }
                    }
                }
            }
            close()
        }

        // Writes are batched, and an empty list never reaches the DAO.
        if (loadedResources.isNotEmpty()) {
            localDataSource.updateAll(loadedResources)
        }
        if (deletedResources.isNotEmpty()) {
            localDataSource.deleteAll(deletedResources)
        }
        // Reads again so the caller gets the stored state after the updates and deletes.
        return localDataSource.selectAll(type)
    }
}
