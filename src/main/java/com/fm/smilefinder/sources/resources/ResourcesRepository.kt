/*
 * Builds the list of resource view data by reading the resources collection from Firestore,
 * sorting it by its sort field and pairing each document version with any matching local record.
 * The public entry points run on the IO dispatcher. Deleting a local version removes its record
 * through the local DAO, then rebuilds the list from the Firestore cache alone. A failed fetch
 * gives an empty list instead of an exception.
 */
package com.fm.smilefinder.sources.resources

import com.fm.smilefinder.download_manager.DownloadHelper
import com.fm.smilefinder.sources.resources.data.DocVersionViewData
import com.fm.smilefinder.sources.resources.data.ResourceDto
import com.fm.smilefinder.sources.resources.data.ResourceEntity
import com.fm.smilefinder.sources.resources.data.ResourceType
import com.fm.smilefinder.sources.resources.data.ResourceViewData
import com.fm.smilefinder.utils.CollectionNames
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ResourcesRepository @Inject constructor(
    private val remoteDataSource: ResourcesRemoteDataSource,
    private val localDataSource: ResourcesLocalDao,
    private val downloadHelper: DownloadHelper,
) {

    /**
     * Source.DEFAULT asks the server first and lets Firestore fall back to its cache when the
     * server cannot be reached.
     */
    suspend fun synchroniseAsync(): List<ResourceViewData> = getAllSync(cacheOnly = false)

    /**
     * withContext returns only after its async child finishes, so the returned Deferred is already
     * complete and await hands back the list at once.
     */
    suspend fun getAllAsync(cacheOnly: Boolean) = withContext(Dispatchers.IO) {
        async {
            getAllSync(cacheOnly)
        }
    }

    suspend fun deleteLocalVersionAsync(version: DocVersionViewData) =
        withContext(Dispatchers.IO) {
            async {
                deleteLocalVersionSync(version)
            }
        }

    private suspend fun getAllSync(cacheOnly: Boolean): List<ResourceViewData> {
        val firestore = Firebase.firestore
        val source = if (cacheOnly) Source.CACHE else Source.DEFAULT
        // Failed requests are logged and treated as having no results
        val results =
            try {
                firestore.collection(CollectionNames.resources)
                    .get(source).await().toObjects(ResourceDto::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }?.sortedBy { it.sort }
        // When the fetch failed, results is null, so the local lookup is skipped and the result is
        // an empty list.
        return results?.let {
            val localData =
                downloadHelper.resourcesWithUpdatedStatuses(localDataSource, ResourceType.RESOURCES)
            val accumulator = arrayListOf<ResourceViewData>()
            for (resource in results) {
                accumulator.add(extract(resource, localData))
            }
            accumulator
        }
            ?: emptyList()
    }

    private fun extract(
        dto: ResourceDto,
        localData: List<ResourceEntity>
    ): ResourceViewData {
        val docVersions = arrayListOf<DocVersionViewData>()
        dto.docVersions.forEach { dtoVersion ->
            val matchingLocalDoc = localData.firstOrNull { localDoc -> localDoc.eid == dtoVersion.id }
            docVersions.add(
                DocVersionViewData(
                    version = dtoVersion,
                    local = matchingLocalDoc
                )
            )
        }

        return ResourceViewData(
            eid = dto.id,
            title = dto.title,
            imageLink = dto.imageLink,
            imageCacheId = dto.imageCacheId,
            versions = docVersions,
            localisedTitles = dto.localisedTitles,
        )
    }

    private suspend fun deleteLocalVersionSync(version: DocVersionViewData): List<ResourceViewData> {
        // A version without a local record deletes nothing but still triggers the refresh below.
        version.local?.let { localVersion ->
            localDataSource.deleteById(localVersion.eid)
        }
        // The cache-only read avoids the network, while the local statuses are read again after
        // the delete.
        return getAllSync(cacheOnly = true)
    }
}
