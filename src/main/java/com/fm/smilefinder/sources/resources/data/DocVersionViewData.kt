/*
 * Parcelable pairing of a document version with its optional locally stored resource row.
 */
package com.fm.smilefinder.sources.resources.data

import android.os.Parcelable
import com.fm.smilefinder.data.DocVersion
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocVersionViewData(
    val version: DocVersion,
    val local: ResourceEntity? = null
) : Parcelable
