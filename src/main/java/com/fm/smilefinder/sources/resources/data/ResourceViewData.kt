/*
 * Display model for a resource with its versions and per-language titles.
 */
package com.fm.smilefinder.sources.resources.data

import android.content.Context
import com.fm.smilefinder.R

data class ResourceViewData(
    val eid: String,
    val title: String,
    val imageLink: String?,
    val imageCacheId: String?,
    val versions: List<DocVersionViewData>,
    val localisedTitles: Map<String, String> = emptyMap()
) {

    /**
     * Looks up the title under the app's lang_key string and falls back to title when that key is
     * absent.
     */
    fun getName(context: Context): String {
        val key = context.getString(R.string.lang_key)
        return localisedTitles[key] ?: title
    }

    /**
     * Builds the file name from eid, version id and version number; for example, eid a, id b and
     * version 3 give a_b_3.pdf.
     */
    fun versionFileName(version: DocVersionViewData): String =
        eid + "_" + version.version.id + "_" + version.version.version + ".pdf"
}
