/*
 * Runs a Retrofit call and wraps the outcome in a NetworkResource. A successful response with a
 * body becomes success. A failed status, a null body or a thrown exception becomes an error
 * holding a FirebaseError with the HTTP code and the best available message.
 */
package com.fm.smilefinder.sources.base

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Response

abstract class BaseNetworkDataSource {

    protected suspend fun <T> getResult(call: suspend () -> Response<T>): NetworkResource<T> {
        try {
            val response = call()
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) return NetworkResource.success(body)
            }
            // A successful response whose body is null also reaches this point, so it is reported
            // as an error with its 2xx code.
            return error(
                response.code(),
                response.message(),
                response.errorBody()
            )
        } catch (e: Exception) {
            // Code 0 marks a failure with no HTTP response, because the call threw before
            // returning one.
            return error(0, e.message ?: e.toString(), null)
        }
    }

    private fun <T> error(code: Int, message: String, errorBody: ResponseBody?): NetworkResource<T> {
        var errorMessage = message
        // parse firebase error body
        if (errorBody != null) {
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse?>() {}.type
            val firebaseError: ErrorResponse? = gson.fromJson(errorBody.charStream(), type)
            // The parsed message replaces the HTTP status message only when it is non-blank.
            // Otherwise the status message, such as "Not Found", stays.
            if (!firebaseError?.error?.message.isNullOrBlank()) errorMessage = firebaseError?.error?.message ?: ""
        }
        return NetworkResource.error(ErrorResponse(error = FirebaseError(code, errorMessage)))
    }
}
