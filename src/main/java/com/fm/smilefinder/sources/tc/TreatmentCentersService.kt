/*
 * Retrofit interface that downloads the partner list. The %2F keeps the slash encoded, so
 * public/partners_list.json stays a single path segment under the base URL.
 */
package com.fm.smilefinder.sources.tc

import com.fm.smilefinder.sources.tc.data.TreatmentCentersResponse

import retrofit2.Response
import retrofit2.http.GET

interface TreatmentCentersService {

    @GET("o/public%2Fpartners_list.json?alt=media" )
    suspend fun getAll(): Response<TreatmentCentersResponse>

}
