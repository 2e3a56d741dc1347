/*
 * Top-level error body of the form {"error": {...}}, which Gson fills in.
 */
package com.fm.smilefinder.sources.base

data class ErrorResponse(
    val error: FirebaseError?,
)
