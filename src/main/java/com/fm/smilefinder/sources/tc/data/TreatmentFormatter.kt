/*
 * Returns the localized names of the four treatment types, looked up from string resources in a
 * fixed order.
 */
package com.fm.smilefinder.sources.tc.data

import android.content.Context

import com.fm.smilefinder.R

object TreatmentFormatter {
    fun serviceNames(ctx: Context): List<String> {
        return arrayOf(
            ctx.getString(R.string.treatment_type_surgery),
            ctx.getString(R.string.treatment_type_speech),
            ctx.getString(R.string.treatment_type_ortho),
            ctx.getString(R.string.treatment_type_nutrition)
        ).asList()
    }
}
