/*
 * Reads the FAQ and timeline collections from Firestore, sorts each by its sort field and returns
 * them as Deferred results, and can force a server read of both to report whether syncing worked.
 * Each read catches exceptions and prints the stack trace, then turns the failure into an empty
 * list or an error message, so callers never receive an exception.
 */
package com.fm.smilefinder.sources.about

import com.fm.smilefinder.sources.about.data.FAQ
import com.fm.smilefinder.sources.about.data.TimelineItem
import com.fm.smilefinder.utils.CollectionNames
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import javax.inject.Inject

class AboutRepository @Inject constructor(
    private val remoteDataSource: AboutRemoteDataSource
) {

    suspend fun getFAQsAsync(cacheOnly: Boolean): Deferred<List<FAQ>> =
        withContext(Dispatchers.IO) {
            async {
                val firestore = Firebase.firestore
                // CACHE reads only the local copy; DEFAULT tries the server first and falls back
                // to the cache.
                val source = if (cacheOnly) Source.CACHE else Source.DEFAULT
                val list = try {
                    firestore.collection(CollectionNames.faq).get(source).await().toObjects(FAQ::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // A failed read gives an empty list rather than null, and entries come back in
                // ascending sort order.
                list?.sortedBy { it.sort } ?: emptyList()
            }
        }

    suspend fun getTimelineAsync(cacheOnly: Boolean): Deferred<List<TimelineItem>> =
        withContext(Dispatchers.IO) {
            async {
                val firestore = Firebase.firestore
                val source = if (cacheOnly) Source.CACHE else Source.DEFAULT
                val list = try {
                    firestore.collection(CollectionNames.timeline).get(source).await().toObjects(TimelineItem::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                list?.sortedBy { it.sort } ?: emptyList()
            }
        }

    suspend fun synchroniseAsync(): Deferred<String?> = withContext(Dispatchers.IO) {
        async {
            synchroniseWithError()
        }
    }

    // Fetches both collections from the server and returns an error message, or null on success
    private suspend fun synchroniseWithError(): String? {
        val listFAQ = try {
            Firebase.firestore.collection(CollectionNames.faq).get(Source.SERVER).await().toObjects(FAQ::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        val listTimeline = try {
            Firebase.firestore.collection(CollectionNames.timeline).get(Source.SERVER).await().toObjects(TimelineItem::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }?.sortedBy { it.sort } ?: emptyList()
        return when {
            // An empty collection also counts as a failure. FAQs are checked first, so when both
            // fail only the FAQ message is returned.
            listFAQ.isNullOrEmpty() -> {
                "Failed to sync FAQs"
            }
            listTimeline.isEmpty() -> {
                "Failed to sync Timeline"
            }
            else -> {
                null
            }
        }
    }

}
