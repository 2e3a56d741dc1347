/*
 * Holds the editable fields of a user form for two-way data binding and turns them into a
 * UserData. The fullName and phone setters notify observers only when valid flips. The country and
 * hasAlternatePhone setters always notify, so bound views such as the country label refresh.
 * getUser relies on valid being true, since it dereferences country.
 */
package com.fm.smilefinder.ui.base

import android.content.res.Resources
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.fm.smilefinder.R
import com.fm.smilefinder.data.UserData
import com.fm.smilefinder.ui.content.countries.Country
import com.fm.smilefinder.utils.Strings

/**
 * Allows two-way binding for convenience.
 */
open class UserViewData: BaseObservable() {
    var fullName = ""
        set(value) {
            // Capturing valid before the assignment lets the setter call notifyChange only on a
            // flip, e.g. typing the first letter of a name when phone and country are already set.
            val wasValid = valid
            field = value
            if (wasValid != valid) {
                notifyChange()
            }
        }

    var aboutOptionIhaveCleft = false
    var aboutOptionCaregiver = false
    var aboutOptionMaternalWorker = false
    var aboutOptionVisitingNurse = false
    var aboutOptionSocialWorker = false
    var aboutOptionNgoWorker = false
    var aboutOptionTourist = false

    var aboutOptionOther = ""

    var country: Country? = null
        set(value) {
            field = value
            notifyChange()
        }

    var phone = ""
        set(value) {
            val wasValid = valid
            field = value
            if (wasValid != valid) {
                notifyChange()
            }
        }

    /**
     * getUser ignores this unless hasAlternatePhone is true.
     */
    var alternatePhone = ""

    @set:Bindable
    var hasAlternatePhone = false
        set(value) {
            field = value
            notifyChange()
        }

    var organization = ""

    var learntSource = ""

    var subscribeToNews = false

    @get:Bindable
    open val valid: Boolean
        get() = !fullName.trim().isBlank() && phone.trim().length > 6 && country != null

    @get:Bindable
    val countryName: String
        get() = country?.name ?: ""

    /**
     * Throws NullPointerException when no country is chosen, so call this only once valid is true.
     */
    fun getUser(uid: String, resources: Resources) = UserData(
        uid,
        fullName,
        country!!.id,
        Strings.strippedPhone(phone),
        if (hasAlternatePhone) Strings.strippedPhone(alternatePhone) else null,
        organization,
        subscribeToNews,
        aboutOptionOther,
        gatherFindOurSources(resources),
        learntSource)

    /**
     * Adds one localized label per checked option in a fixed order, and returns an empty list when
     * none is checked.
     */
    private fun gatherFindOurSources(resources: Resources): List<String> {
        val sources = ArrayList<String>()
        if (aboutOptionIhaveCleft) {
            sources.add(resources.getString(R.string.find_source_have_cleft))
        }
        if (aboutOptionCaregiver) {
            sources.add(resources.getString(R.string.find_source_caregiver))
        }
        if (aboutOptionMaternalWorker) {
            sources.add(resources.getString(R.string.find_source_maternal_worker))
        }
        if (aboutOptionVisitingNurse) {
            sources.add(resources.getString(R.string.find_source_visiting_nurse))
        }
        if (aboutOptionSocialWorker) {
            sources.add(resources.getString(R.string.find_source_social_worker))
        }
        if (aboutOptionNgoWorker) {
            sources.add(resources.getString(R.string.find_source_ngo_worker))
        }
        if (aboutOptionTourist) {
            sources.add(resources.getString(R.string.find_source_tourist))
        }
        return sources
    }
}
