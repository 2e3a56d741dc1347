/*
 * Reads a whole Firestore collection and maps every document to T. It reads either from the local
 * cache alone or from Firestore's default source, and prints any failure and returns null.
 */
package com.fm.smilefinder.sources.base

import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.Source
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await

abstract class BaseDataSource {

    /**
     * Reified T lets toObjects receive T::class.java at runtime, which needs the function to be
     * inline.
     */
    suspend inline fun <reified T : Any> getAll(cacheOnly: Boolean, collectionName: String): List<T>? {
        val firestore = Firebase.firestore
        val source = if (cacheOnly) Source.CACHE else Source.DEFAULT
        return try {
            val querySnapshot: QuerySnapshot = firestore.collection(collectionName).get(source).await()
            querySnapshot.toObjects(T::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
