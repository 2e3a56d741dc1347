/*
 * Fetches the full treatment-center list through TreatmentCentersService and lets the inherited
 * getResult turn the Retrofit response into a NetworkResource.
 */
package com.fm.smilefinder.sources.tc

import com.fm.smilefinder.sources.base.BaseNetworkDataSource
import com.fm.smilefinder.sources.base.NetworkResource
import com.fm.smilefinder.sources.tc.data.TreatmentCentersResponse

import javax.inject.Inject

class TreatmentCentersRemoteDataSource
@Inject constructor(private val service: TreatmentCentersService)
    : BaseNetworkDataSource() {

    suspend fun getAll(): NetworkResource<TreatmentCentersResponse> =
        getResult { service.getAll() }

}
