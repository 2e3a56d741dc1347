/*
 * Holds the state of a three-step case form (details, contact and location, health) as a
 * data-binding observable and derives each step's validity from its fields. Setters for name, age,
 * phone, email and city mark the field as typed. They compare step validity before and after the
 * change, then either notify every binding or only that field's invalid flag. applyCaseData fills
 * the form from an existing Candidate. prepareEditData and prepareCreateData turn the form into
 * maps for storage, and getChangedImageUrls reports image URLs according to imageChangeStatus.
 */
package com.fm.smilefinder.ui.cases.edit

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.fm.smilefinder.BR
import com.fm.smilefinder.R
import com.fm.smilefinder.sources.cases.data.Candidate
import com.fm.smilefinder.sources.cases.data.CandidateStatus
import com.fm.smilefinder.sources.cases.data.ChangeStatus
import com.fm.smilefinder.sources.cases.data.Gender
import com.fm.smilefinder.ui.cases.utils.CaseFormatter
import com.fm.smilefinder.ui.content.countries.Country
import com.fm.smilefinder.utils.Strings
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.GeoPoint
import com.google.firebase.ktx.Firebase

import io.github.anderscheow.validator.rules.regex.EmailRule

import java.util.Date

class CaseViewData : BaseObservable() {

    /**
     * Set only by applyCaseData and stays null for a new case; prepareEditData and
     * getChangedImageUrls then work with null original image URLs.
     */
    var candidate: Candidate? = null
        private set

    var coordinates: GeoPoint? = null

    // Image
    @get:Bindable
    var imageUrl: String = ""
    /**
     * Chooses how prepareEditData and getChangedImageUrls treat the image: DELETED, UPDATED or
     * UNCHANGED.
     */
    var imageChangeStatus = ChangeStatus.UNCHANGED

    // Step 1: Details.
    private var nameTyped: Boolean = false

    var name: String = ""
        set(value) {
            // Returning on an identical value keeps a write-back of the same text from marking the
            // field typed or firing notifications.
            if (field == value) return
            // Step validity is computed from the current fields, so it must be read before the
            // assignment. For example, with age "3", changing name from "" to "A" flips step 1
            // from false to true and triggers notifyChange.
            val wasStep1Valid = isStep1Valid
            field = value
            nameTyped = true

            // Notify all changes if the step validity changed, otherwise only the field's
            // invalid state
            if (wasStep1Valid != isStep1Valid) {
                notifyChange()
            } else {
                notifyPropertyChanged(BR.nameInvalid)
            }
        }

    /**
     * Stays false until the name has been assigned a new value, so an untouched form shows no
     * error.
     */
    @get:Bindable
    val isNameInvalid: Boolean
        get() = if (nameTyped) name.isBlank() else false

    var age: String = ""
        set(value) {
            // Unlike the other tracked setters there is no equality check, so every assignment
            // marks age typed and fires a notification.
            val wasStep1Valid = isStep1Valid
            field = value
            ageTyped = true

            if (wasStep1Valid != isStep1Valid) {
                notifyChange()
            } else {
                notifyPropertyChanged(BR.ageInvalid)
            }
        }

    private var ageTyped: Boolean = false

    /**
     * Always false; age is instead checked through isStep1Valid, which accepts age text or a date
     * of birth.
     */
    @get:Bindable
    val isAgeInvalid: Boolean
        get() = false

    var ageEstimated: Boolean = false

    var dob: Date? = null
        set(value) {
            // Notifies every binding on each assignment, which refreshes dobDescription and
            // isStep1Valid.
            field = value
            notifyChange()
        }

    var dobEstimated: Boolean = false

    @get:Bindable
    val isStep1Valid: Boolean
        get() {
            // Step 1 needs a non-blank name plus either age text or a dob. For example, name "Ana"
            // with blank age and null dob is invalid.
            var isDobValid = false

            if (!age.isBlank() || dob != null) {
                isDobValid = true
            }
            return !name.isNullOrBlank()
                    && isDobValid
        }

    var parent: String = ""
    var parentLanguage: String = ""
    var howMeet: String = ""
    var ageTypeYears = true

    /**
     * Flags only a blank phone once it has been typed, and not if the email is valid. A non-blank
     * phone is never flagged here.
     */
    @get:Bindable
    val isPhoneInvalid: Boolean
        get() = if (phoneTyped && phone.isBlank()) !isValidEmail() else false


    var phone: String = ""
        set(value) {
            if (field == value) return

            val wasStep2Valid = isStep2Valid
            field = value
            phoneTyped = true

            // Notify all changes if the step validity changed, otherwise only the field's
            // invalid state
            if (wasStep2Valid != isStep2Valid) {
                notifyChange()
            } else {
                notifyPropertyChanged(BR.phoneInvalid)
            }
        }

    /**
     * Once typed, an email that fails the rule is flagged if it is non-blank or the phone is
     * blank. With email "" and phone "555", the expression yields false, so an empty email beside
     * a phone is accepted.
     */
    @get:Bindable
    val isEmailInvalid: Boolean
        get() = if (emailTyped && !isValidEmail()) (!email.isNullOrBlank() || phone.isNullOrBlank()) else false

    var email: String = ""
        set(value) {
            if (field == value) return

            val wasStep2Valid = isStep2Valid
            field = value
            emailTyped = true
            // Notify all changes if the step validity changed, otherwise only the field's
            // invalid state
            if (wasStep2Valid != isStep2Valid) {
                notifyChange()
            } else {
                notifyPropertyChanged(BR.emailInvalid)
            }
        }

    var alternateContact: String = ""

    private var phoneTyped: Boolean = false

    private var emailTyped: Boolean = false

    private fun isValidEmail(): Boolean = EmailRule(R.string.invalid_email).validate(email)

    var street: String = ""

    @get:Bindable
    val isCityInvalid: Boolean
        get() = if (cityTyped) city.isNullOrBlank() else false

    var city: String = ""
        set(value) {
            if (field == value) return

            val wasStep2Valid: Boolean = isStep2Valid
            field = value
            cityTyped = true

            // Notify all changes if the step validity changed, otherwise only the field's
            // invalid state
            if (wasStep2Valid != isStep2Valid) {
                notifyChange()
            } else {
                notifyPropertyChanged(BR.cityInvalid)
            }
        }

    private var cityTyped: Boolean = false
    var province: String = ""
    @get:Bindable
    val country: String
        get() {
            // Derived from countryChoice; its setter calls notifyChange, which is what refreshes
            // this property.
            return countryChoice?.name ?: ""
        }

    var countryChoice: Country? = null
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * With a phone, contact is valid unless the email is flagged; without one, the email must pass
     * the rule. For example, phone "555" with a typed email "x" makes this false.
     */
    @get:Bindable
    val isStep2ContactValid: Boolean
        get() = if (!phone.isNullOrBlank()) !isEmailInvalid else isValidEmail()

    @get:Bindable
    val isStep2Valid: Boolean
        get() {
            return isStep2ContactValid
                    && !city.isNullOrBlank()
                    && countryChoice != null
        }

    // Step 3
    var hasCleftLip: Boolean = false
    /**
     * The step 3 fields are plain properties with no notification. Their bindable getters refresh
     * only when isConfirmed or another setter notifies.
     */
    var hasCleftPalate: Boolean = false
    var gender: Gender? = null
    var underweight: Boolean? = null
    var health: Boolean? = null
    var comments: String = ""

    var isConfirmed = false
        set(value) {
            field = value
            // Only step 3 validity depends on confirmation, so only that property is notified.
            notifyPropertyChanged(BR.step3Valid)
        }

    @get:Bindable
    val hasUnderweightValue: Boolean
        get() = underweight != null

    @get:Bindable
    val hasHealthValue: Boolean
        get() = health != null

    @get:Bindable
    val hasHealthProblemSelected: Boolean
        get() = hasCleftLip || hasCleftPalate

    @get:Bindable
    val isStep3Valid: Boolean
        get() = hasHealthProblemSelected
                && gender != null && underweight != null
                && health != null && isConfirmed


    //=================================================================================
    // Form population
    //=================================================================================

    fun applyCaseData(context: Context, candidate: Candidate) {
        // Assignments below go through the setters. Name, phone, email and city are marked typed
        // whenever the loaded value differs from the current one, and age is always marked, so
        // blank stored values show as invalid at once.
        this.candidate = candidate
        coordinates = candidate.coordinates
        name = candidate.name
        parent = candidate.parent ?: ""
        parentLanguage = candidate.parentLanguage ?: ""
        howMeet = candidate.howMeet ?: ""

        // Set case age
        ageTypeYears = (candidate.age % 12 == 0)
        age = if (candidate.age > 0) {
            "${if (ageTypeYears) candidate.age / 12 else candidate.age}"
        } else ""
        ageEstimated = candidate.ageEstimated == true
        dob = candidate.dob
        dobEstimated = candidate.dobEstimated == true
        phone = candidate.phone
        email = candidate.email
        alternateContact = candidate.alternativeContact ?: ""
        street = candidate.street ?: ""
        city = candidate.city
        province = candidate.state ?: ""

        // Builds the country choice from the stored id and the formatted country name; its setter
        // notifies every binding.
        countryChoice = Country(candidate.countryId, candidate.formatCountry(context))
        hasCleftLip = candidate.hasCleftLip
        hasCleftPalate = candidate.hasCleftPalate

        var g = Gender.UNKNOWN
        try {
            // valueOf throws IllegalArgumentException for a name outside the enum, which leaves
            // the UNKNOWN default.
            g = Gender.valueOf(candidate.gender)
        } catch (e: IllegalArgumentException) {
            // Unknown value keeps Gender.UNKNOWN
        }
        gender = g
        underweight = candidate.underweight
        health = candidate.healthy
        imageUrl = candidate.imageUrl(context) ?: ""
        // A loaded case counts as confirmed, so step 3 can be valid without confirming again.
        isConfirmed = true
    }

    @get:Bindable
    val dobDescription: String
        get() = CaseFormatter.formatDoB(dob)


    //=================================================================================
    // Form preparation
    /*
        Copy form data into maps for storing the case.
    */
    //=================================================================================

    fun prepareEditData(): Map<String, Any?> {
        val localImg: String?
        val remoteImg: String?

        localImg = candidate?.localImageUrl
        remoteImg = candidate?.remoteImageUrl

        var newLocalImg: String? = localImg
        var newRemoteImg: String? = remoteImg

        // DELETED clears both URLs. UPDATED stores the new imageUrl as local and clears the remote
        // one. UNCHANGED keeps the candidate's originals.
        when (imageChangeStatus) {
            ChangeStatus.DELETED -> {
                newLocalImg = null
                newRemoteImg = null
            }
            ChangeStatus.UNCHANGED -> System.out.print("Photo is unchanged")
            ChangeStatus.UPDATED -> {
                newLocalImg = imageUrl
                newRemoteImg = null
            }
        }

        // Age
        val age = if (age.isBlank()) 0 else age.toInt()

         // Name and email are trimmed and the phone is passed through Strings.strippedPhone. The
         // !! on countryChoice, gender, underweight and health throws NullPointerException unless
         // steps 2 and 3 have set them.
         return mapOf(
                 "coordinates" to coordinates,
                 "modifiedAt" to Date(),
                 "name" to name.trim(),
                 "phone" to Strings.strippedPhone(phone),
                 "email" to email.trim(),
                 "localImageUrl" to newLocalImg,
                 "remoteImageUrl" to newRemoteImg,
                 "city" to city,
                 "countryId" to countryChoice!!.id,
                 "street" to street,
                 "state" to province,
                 "parent" to parent,
                 "parentLanguage" to parentLanguage,
                 "howMeet" to howMeet,
                 "alternativeContact" to alternateContact,
                 "hasCleftLip" to hasCleftLip,
                 "hasCleftPalate" to hasCleftPalate,
                 "gender" to gender!!.name,
                 "underweight" to underweight!!,
                 "healthy" to health!!,
                 "age" to if (ageTypeYears) age * 12 else age,
                 "ageEstimated" to ageEstimated,
                 "dobEstimated" to dobEstimated,
                 "dob" to dob)
    }

    /**
     * Requires a signed-in Firebase user, since currentUser!! throws otherwise.
     */
    fun prepareCreateData(candidateId: String): HashMap<String, Any?> {
        val auth = Firebase.auth
        val currentUser = auth.currentUser!!
        val uid = currentUser.uid

        // Non-numeric age text makes toInt throw NumberFormatException; a blank age becomes 0.
        val ageValue = if (age.isBlank()) 0 else age.toInt()

        // Unlike the edit map, blank optional text fields are stored as null, and gender,
        // underweight and health may be null.
        return hashMapOf(
                "status" to CandidateStatus.ACTIVE.name,
                "createdBy" to uid,
                "deleted" to false,
                "createdAt" to Date(),
                "modifiedAt" to Date(),
                "name" to name.trim(),
                "phone" to Strings.strippedPhone(phone),
                "email" to email.trim(),
                "localImageUrl" to if (imageUrl.isNullOrBlank()) null else imageUrl,
                "city" to city,
                "street" to if (street.isNullOrBlank()) null else street,
                "state" to if (province.isNullOrBlank()) null else province,
                "countryId" to countryChoice!!.id,
                "lastComment" to gatherComment(uid, candidateId),
                "coordinates" to coordinates,
                "parent" to if (parent.isNullOrBlank()) null else parent,
                "parentLanguage" to if (parentLanguage.isNullOrBlank()) null else parentLanguage,
                "howMeet" to if (howMeet.isNullOrBlank()) null else howMeet,
                "alternativeContact" to if (alternateContact.isNullOrBlank()) null else alternateContact,
                "hasCleftLip" to hasCleftLip,
                "hasCleftPalate" to hasCleftPalate,
                "gender" to gender?.name,
                "underweight" to underweight,
                "healthy" to health,
                // Age is stored in months even if the user selected years.
                "age" to if (ageTypeYears) ageValue * 12 else ageValue,
                "ageEstimated" to ageEstimated,
                "dobEstimated" to dobEstimated,
                "dob" to dob)
    }


    //=================================================================================
    // Comment creation
    //=================================================================================

    private fun gatherComment(userId: String, caseId: String): Map<String, Any?>? {
        // Returns null for blank comments, so no lastComment entry is created. Otherwise the entry
        // records the author uid, the case id, the current time and the text.
        return if (comments.isNullOrBlank()) null
        else mapOf(
                "createdBy" to userId,
                "caseId" to caseId,
                "datetime" to Date(),
                "text" to comments)
    }

    /**
     * Returns imageUrl for backend update. If image was updated or deleted original URL will be
     * returned in second position and has to be deleted. Returns null if image is unchanged.
     */
    fun getChangedImageUrls(): Pair<String?, String?>? {
        val localImg: String?
        val remoteImg: String?
        localImg = candidate?.localImageUrl
        remoteImg = candidate?.remoteImageUrl

        val newLocalImg: String?
        val newRemoteImg: String?

        when (imageChangeStatus) {
            // For example, with original remote "r" and status UPDATED with imageUrl "file:x", the
            // result is ("file:x", "r"); the second element is whatever remote URL the candidate
            // had, possibly null.
            ChangeStatus.DELETED -> {
                newLocalImg = null
                newRemoteImg = remoteImg
            }
            ChangeStatus.UPDATED -> {
                newLocalImg = imageUrl
                newRemoteImg = remoteImg
            }
            ChangeStatus.UNCHANGED -> return null
        }

        return Pair(newLocalImg, newRemoteImg)
    }
}
