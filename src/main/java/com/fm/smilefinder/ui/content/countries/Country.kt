package com.fm.smilefinder.ui.content.countries

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(
    val id: String,
    val name: String
) : Parcelable {
    /**
     * Whether the name holds the keyword, ignoring case and the keyword's outer spaces; a blank
     * keyword matches every country.
     */
    fun contains(keyword: String): Boolean = name.contains(keyword.trim(), ignoreCase = true)
}
