/*
 * Turns stored case fields into display text using app resources: country ids into names, dates of
 * birth, ages in months, and gender values. It also reads a location from a Parcel. Each formatter
 * returns an empty string when there is nothing to show.
 */
package com.fm.smilefinder.ui.cases.utils

import android.content.Context
import android.os.Parcel

import com.fm.smilefinder.R
import com.fm.smilefinder.sources.cases.data.Gender
import com.google.firebase.firestore.GeoPoint

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CaseFormatter {

    fun formatCountry(context: Context, countryId: String): String {
        val countryIds = context.resources.getStringArray(R.array.country_ids)
        val countries = context.resources.getStringArray(R.array.countries)
        // The two arrays are matched by index. An unknown id gives index -1, which getOrNull turns
        // into null and orEmpty into an empty string.
        return countries.getOrNull(countryIds.indexOf(countryId)).orEmpty()
    }

    fun formatDoB(date: Date?): String {
        return date?.let {
            SimpleDateFormat.getDateInstance(DateFormat.LONG, Locale.ROOT).format(it)
        }.orEmpty()
    }

    fun formatAge(context: Context, age: Int): String {
        // Age is counted in months, so 26 gives 2 years and 2 months joined by a space, and 0
        // gives an empty string.
        val years = age / 12
        val months = age % 12
        return buildList {
            if (years > 0) {
                val resourcesForYear =
                    context.resources.getQuantityString(R.plurals.age_years, years, years)
                add(resourcesForYear)
            }
            if (months > 0) {
                val resourcesForMonth =
                    context.resources.getQuantityString(R.plurals.age_months, months, months)
                add(resourcesForMonth)
            }
        }.joinToString(" ")
    }

    fun formatGender(context: Context, gender: Gender): String = when (gender) {
        Gender.MALE -> {
            context.getString(R.string.MALE)
        }

        Gender.FEMALE -> {
            context.getString(R.string.FEMALE)
        }

        else -> ""
    }

    // A point stored as (0.0, 0.0) stands for no location
    fun readGeoPoint(parcel: Parcel): GeoPoint? {
        // Latitude is read before longitude, so the two values must have been written to the
        // parcel in that order.
        val lat = parcel.readDouble()
        val lng = parcel.readDouble()
        return if (lat == 0.0 && lng == 0.0) {
            null
        } else {
            GeoPoint(lat, lng)
        }
    }
}
