/*
 * Holds the edit form's bindable state, adding an editable email on top of the inherited user
 * fields. valid combines the inherited check with an email rule that applies only when an email
 * was supplied. applyUser fills the fields from stored user data and sends one change notification
 * at the end.
 */
package com.fm.smilefinder.ui.profile

import android.content.Context
import androidx.databinding.Bindable
import com.fm.smilefinder.R
import com.fm.smilefinder.data.UserData
import com.fm.smilefinder.ui.base.UserViewData
import com.fm.smilefinder.ui.content.countries.Country
import io.github.anderscheow.validator.rules.regex.EmailRule

class EditProfileViewData(val email: String?) : UserViewData() {
    /**
     * Computed on each read, so bindings always see the current fields rather than a cached
     * result.
     */
    @get:Bindable override val valid: Boolean
        get() = super.valid && isValidEmail()

    @get:Bindable var emailPrototype = email ?: ""
        set(value) {
            // Bindings are notified only when validity or the email error flips, not on every
            // keystroke.
            val wasValid = valid
            val wasEmailInvalid = isEmailInvalid
            field = value
            if (wasValid != valid || wasEmailInvalid != isEmailInvalid) notifyChange()
        }

    @get: Bindable val isEmailInvalid: Boolean get() = !isValidEmail()

    fun applyUser(context: Context, userData: UserData) {
        fullName = userData.fullName
        phone = userData.phone

        // A blank or missing alternate phone turns the option off and leaves its text empty.
        hasAlternatePhone = !userData.alternatePhone.isNullOrBlank()
        alternatePhone = userData.alternatePhone ?: ""

        organization = userData.organization ?: ""

        learntSource = userData.learntSource ?: ""
        subscribeToNews = userData.subscribeToNews

        val countryIds = context.resources.getStringArray(R.array.country_ids)
        val countryNames = context.resources.getStringArray(R.array.countries)

        val countryId = userData.countryId
        // The two arrays are parallel: the position of the stored id in country_ids picks the
        // display name at the same position in countries.
        val idx = countryIds.indexOf(countryId)
        country = Country(countryId, countryNames[idx])

        aboutOptionOther = userData.aboutSourceOther ?: ""
        // Each option is on when the stored source text contains that option's label from the
        // current resources, matched as a substring.
        userData.aboutSource.let { source ->
            aboutOptionIhaveCleft = source.contains(context.getString(R.string.find_source_have_cleft))
            aboutOptionCaregiver = source.contains(context.getString(R.string.find_source_caregiver))
            aboutOptionMaternalWorker = source.contains(context.getString(R.string.find_source_maternal_worker))
            aboutOptionVisitingNurse = source.contains(context.getString(R.string.find_source_visiting_nurse))
            aboutOptionSocialWorker = source.contains(context.getString(R.string.find_source_social_worker))
            aboutOptionNgoWorker = source.contains(context.getString(R.string.find_source_ngo_worker))
            aboutOptionTourist = source.contains(context.getString(R.string.find_source_tourist))
        }

        // One notification after all the assignments refreshes every bound view.
        notifyChange()
    }

    private fun isValidEmail(): Boolean {
        // Users created without an email, which are the non-password accounts, always pass.
        if (email == null) return true
        return EmailRule(R.string.invalid_email).validate(emailPrototype)
    }
}
