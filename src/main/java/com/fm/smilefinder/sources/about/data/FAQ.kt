/*
 * One FAQ entry mapped from Firestore: id takes the document ID, and all-default fields give
 * deserialisation its no-argument constructor.
 */
package com.fm.smilefinder.sources.about.data

import androidx.annotation.Keep
import com.fm.smilefinder.data.LocalisedString
import com.google.firebase.firestore.DocumentId

@Keep
data class FAQ(
    @DocumentId
    val id: String = "",
    val sort: Int = 0,
    val instructions: List<Instruction> = emptyList(),
    val title: LocalisedString? = null
)
