/*
 * Adapts a treatment center to the maps clustering library's ClusterItem, taking position, title
 * and snippet (the formatted address) straight from the center.
 */
package com.fm.smilefinder.ui.find

import com.fm.smilefinder.sources.tc.data.TreatmentCenter
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class FindMarker(val tc: TreatmentCenter) : ClusterItem {
    override fun getPosition(): LatLng {
        return tc.latLng
    }

    override fun getTitle(): String? {
        return tc.treatment_Center
    }

    override fun getSnippet(): String? {
        return tc.formattedAddress()
    }
}
