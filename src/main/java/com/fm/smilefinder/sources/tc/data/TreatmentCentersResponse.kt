/*
 * Wrapper that Gson fills from the downloaded JSON, so Partners must match the JSON key.
 */
package com.fm.smilefinder.sources.tc.data

data class TreatmentCentersResponse(
    val Partners: List<TreatmentCenter>
)
