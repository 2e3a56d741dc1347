/*
 * Outcome of a network call: status tells which case holds, data is set on success, and error is
 * set on failure. An error may also carry data.
 */
package com.fm.smilefinder.sources.base

data class NetworkResource<out T>(
    val status: Status,
    val data: T?,
    val error: ErrorResponse?,
) {

    enum class Status { SUCCESS, ERROR }

    companion object {
        fun <T> success(data: T?): NetworkResource<T> {
            return NetworkResource(Status.SUCCESS, data, null)
        }

        fun <T> error(error: ErrorResponse, data: T? = null): NetworkResource<T> {
            return NetworkResource(Status.ERROR, data, error)
        }
    }
}
