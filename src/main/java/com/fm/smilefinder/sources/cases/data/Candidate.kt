/*
 * Holds one candidate record as read from Firestore, where @DocumentId fills id with the
 * document's id. It also turns raw fields into display text through CaseFormatter and string
 * resources, and it carries itself between Android components as a hand-written Parcelable. The
 * Parcel constructor must read fields in exactly the order and types that writeToParcel writes
 * them. Nullable booleans, the date of birth and the coordinates are flattened to plain values on
 * write, so they do not all come back unchanged.
 */
package com.fm.smilefinder.sources.cases.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.fm.smilefinder.R
import com.fm.smilefinder.data.valueOf
import com.fm.smilefinder.ui.cases.utils.CaseFormatter
import com.fm.smilefinder.utils.NetworkUtils
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.GeoPoint
import java.util.Date

/**
 * Every parameter has a default, so Kotlin also generates the no-argument constructor that
 * Firestore object mapping needs.
 */
data class Candidate(
    @DocumentId val id: String = "",
    val status: String = "",
    val createdBy: String = "",
    val deleted: Boolean = false,

    val createdAt: Date = Date(),
    val modifiedAt: Date = Date(),

    val name: String = "",
    val phone: String = "",
    val email: String = "",

    val remoteImageUrl: String? = null,

    val localImageUrl: String? = null,

    val city: String = "",

    val street: String? = null,

    val state: String? = null,

    val countryId: String = "",

    val lastComment: Comment? = null,

    val coordinates: GeoPoint? = null,

    val age: Int = 0,
    val ageEstimated: Boolean? = null,

    val dob: Date? = null,
    val dobEstimated: Boolean? = null,

    val parent: String? = null,

    val parentLanguage: String? = null,

    val howMeet: String? = null,

    val alternativeContact: String? = null,

    val hasCleftLip: Boolean = false,

    val hasCleftPalate: Boolean = false,

    val gender: String = "",

    val underweight: Boolean = false,

    val healthy: Boolean = false,

    ) : Parcelable {

    fun imageUrl(context: Context) =
        if (NetworkUtils.isOnline(context))
            /**
             * Online prefers the remote image and offline prefers the local one, and each falls
             * back to the other. The result is null only when both are null.
             */
            remoteImageUrl ?: localImageUrl
        else localImageUrl ?: remoteImageUrl

    fun formatCountry(context: Context) = CaseFormatter.formatCountry(context, countryId)

    fun formatAge(context: Context) = CaseFormatter.formatAge(context, age)

    fun formattedDoB() = CaseFormatter.formatDoB(dob)

    fun formatGender(context: Context) =
        CaseFormatter.formatGender(
            context,
            // Unknown gender names fall back to UNKNOWN
            valueOf(gender, Gender.UNKNOWN)
        )

    /**
     * Both flags give the two strings joined by ", ". Neither flag gives an empty string.
     */
    fun formatProblem(context: Context) =
        listOfNotNull(
            if (hasCleftLip)
                context.getString(R.string.case_cleft_lip)
            else null,
            if (hasCleftPalate)
                context.getString(R.string.case_cleft_palate)
            else null
        ).joinToString(prefix = "", separator = ", ", postfix = "")

    /**
     * The stored status string must match the enum constant's name exactly, including case.
     */
    fun isClosed() = status == CandidateStatus.CLOSED.name

    /**
     * The reads mirror writeToParcel one for one. The `!!` reads are the fields the writer always
     * writes from non-null values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        Date(parcel.readLong()),
        Date(parcel.readLong()),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readParcelable(Comment::class.java.classLoader),
        CaseFormatter.readGeoPoint(parcel),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readNullableDate(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Any change to the order or types here must be made the same way in the Parcel
        // constructor.
        parcel.writeString(id)
        parcel.writeString(status)
        parcel.writeString(createdBy)
        parcel.writeByte(if (deleted) 1 else 0)
        parcel.writeLong(createdAt.time)
        parcel.writeLong(modifiedAt.time)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(email)
        parcel.writeString(remoteImageUrl)
        parcel.writeString(localImageUrl)
        parcel.writeString(city)
        parcel.writeString(street)
        parcel.writeString(state)
        parcel.writeString(countryId)
        parcel.writeParcelable(lastComment, flags)
        // Null coordinates are written as 0.0, 0.0. The two doubles are read back through
        // CaseFormatter.readGeoPoint.
        parcel.writeDouble(coordinates?.latitude ?: 0.0)
        parcel.writeDouble(coordinates?.longitude ?: 0.0)
        parcel.writeInt(age)
        // Both null and false are written as 0, so a null here reads back as false.
        parcel.writeByte(if (ageEstimated == true) 1 else 0)
        // A null date of birth is written as 0, and readNullableDate turns that back into null.
        parcel.writeLong(dob?.time ?: 0L)
        parcel.writeByte(if (dobEstimated == true) 1 else 0)
        parcel.writeString(parent)
        parcel.writeString(parentLanguage)
        parcel.writeString(howMeet)
        parcel.writeString(alternativeContact)
        parcel.writeByte(if (hasCleftLip) 1 else 0)
        parcel.writeByte(if (hasCleftPalate) 1 else 0)
        parcel.writeString(gender)
        parcel.writeByte(if (underweight) 1 else 0)
        parcel.writeByte(if (healthy) 1 else 0)
    }

    /**
     * No file descriptors or other special objects are written, so there are no content flags.
     */
    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild Parcelables.
     */
    companion object CREATOR : Parcelable.Creator<Candidate> {
        override fun createFromParcel(parcel: Parcel) =
            Candidate(parcel)

        /**
         * The slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<Candidate?> =
            arrayOfNulls(size)

        // A stored time of 0 or less means no date
        private fun Parcel.readNullableDate(): Date? {
            // The writer's 0L for a missing date of birth reads back as null instead of the epoch.
            val time = readLong()
            return if (time > 0L) {
                Date(time)
            } else null
        }
    }
}
