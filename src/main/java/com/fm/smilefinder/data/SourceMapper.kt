/*
 * Turns a stored source id into its display text. It compares the id against the find_source
 * string resources and returns the matching aboutOption resource text. An id that matches none of
 * them is returned unchanged.
 */
package com.fm.smilefinder.data

import android.content.res.Resources
import com.fm.smilefinder.R

object SourceMapper {
    fun mapIdToString(resources: Resources, sourceId: String): String {
        // The branch conditions are checked in order, and each one loads its resource string
        // before comparing. The first equal string wins. For example, an id equal to
        // find_source_tourist returns the aboutOptionTourist text, while an unknown id returns
        // that same id.
        return when(sourceId) {
            resources.getString(R.string.find_source_have_cleft)-> resources.getString(R.string.aboutOptionIhaveCleft)
            resources.getString(R.string.find_source_caregiver)-> resources.getString(R.string.aboutOptionCaregiver)
            resources.getString(R.string.find_source_maternal_worker)-> resources.getString(R.string.aboutOptionMaternalWorker)
            resources.getString(R.string.find_source_visiting_nurse)-> resources.getString(R.string.aboutOptionVisitingNurse)
            resources.getString(R.string.find_source_social_worker)-> resources.getString(R.string.aboutOptionSocialWorker)
            resources.getString(R.string.find_source_ngo_worker)-> resources.getString(R.string.aboutOptionNgoWorker)
            resources.getString(R.string.find_source_tourist)-> resources.getString(R.string.aboutOptionTourist)
            else -> sourceId
        }
    }
}
