/*
 * HTTP code and message of a failure, where code 0 means no response was received.
 */
package com.fm.smilefinder.sources.base

data class FirebaseError(
    val code: Int,
    val message: String?,
)
