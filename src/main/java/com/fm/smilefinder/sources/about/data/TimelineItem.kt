/*
 * Timeline entry made of a localised title and a list of localised lines, with an integer sort
 * value. Every field has a default, so a no-argument constructor exists.
 */
package com.fm.smilefinder.sources.about.data

import androidx.annotation.Keep
import com.fm.smilefinder.data.LocalisedString

@Keep
data class TimelineItem(
    val title: LocalisedString? = null,
    val items: List<LocalisedString> = emptyList(),
    val sort: Int = 0
)
