/*
 * Firestore resource document: defaults on every field give the no-argument constructor that
 * Firestore mapping needs, and id receives the document ID.
 */
package com.fm.smilefinder.sources.resources.data

import com.fm.smilefinder.data.DocVersion
import com.google.firebase.firestore.DocumentId

data class ResourceDto(
    @DocumentId
    val id: String = "",
    val title: String = "",
    val sort: Int = 0,
    val imageLink: String? = null,
    val imageCacheId: String? = null,
    val docVersions: List<DocVersion> = emptyList(),
    val localisedTitles: Map<String, String> = emptyMap()
)
