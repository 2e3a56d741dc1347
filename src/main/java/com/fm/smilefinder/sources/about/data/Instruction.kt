/*
 * One step inside FAQ.instructions, holding optional text, a captioned image and an action; every
 * field defaults to null so nested mapping can construct it.
 */
package com.fm.smilefinder.sources.about.data

import androidx.annotation.Keep
import com.fm.smilefinder.data.Action
import com.fm.smilefinder.data.LocalisedString

@Keep
data class Instruction(
    val text: LocalisedString? = null,
    val imageCaption: LocalisedString? = null,
    val imageLink: String? = null,
    val imageCacheId: String? = null,
    val action: Action? = null
)
