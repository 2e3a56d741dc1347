package com.fm.smilefinder.sources.tc.data

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fm.smilefinder.utils.Strings
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One treatment centre: an entry of the "Partners" list (JSON names) and a row of the local table
 * (column names), both spelt as in the list. The care flags hold 1 where the centre offers the
 * treatment.
 */
@Parcelize
@Entity(tableName = "TreatmentCenterEntity")
data class TreatmentCenter(
    @PrimaryKey val ID: String,
    @ColumnInfo(name = "Region") @SerializedName("Region") val region: String?,
    @ColumnInfo(name = "Treatment_Center") @SerializedName("Treatment_Center") val treatment_Center: String,
    @ColumnInfo(name = "Umbrella_Organization") @SerializedName("Umbrella_Organization") val umbrella_Organization: String?,
    @ColumnInfo(name = "Address_Country") @SerializedName("Address_Country") val address_Country: String?,
    @ColumnInfo(name = "Address_Country_ISO") @SerializedName("Address_Country_ISO") val address_Country_ISO: String?,
    @ColumnInfo(name = "Address_Country_ISO3") @SerializedName("Address_Country_ISO3") val address_Country_ISO3: String?,
    @ColumnInfo(name = "Address_Province") @SerializedName("Address_Province") val address_Province: String?,
    @ColumnInfo(name = "Address_City") @SerializedName("Address_City") val address_City: String?,
    @ColumnInfo(name = "Address_Street1") @SerializedName("Address_Street1") val address_Street1: String?,
    @ColumnInfo(name = "Address_Street2") @SerializedName("Address_Street2") val address_Street2: String?,
    @ColumnInfo(name = "Address_Street3") @SerializedName("Address_Street3") val address_Street3: String?,
    @ColumnInfo(name = "Address_Zip") @SerializedName("Address_Zip") val address_Zip: String?,
    @ColumnInfo(name = "Contact") @SerializedName("Contact") val contact: String?,
    @ColumnInfo(name = "Phone") @SerializedName("Phone") val phone: String?,
    @ColumnInfo(name = "Website") @SerializedName("Website") val website: String?,
    @ColumnInfo(name = "Care_Surgery") @SerializedName("Care_Surgery") val care_Surgery: Int?,
    @ColumnInfo(name = "Care_Speech") @SerializedName("Care_Speech") val care_Speech: Int?,
    @ColumnInfo(name = "Care_Ortho") @SerializedName("Care_Ortho") val care_Ortho: Int?,
    @ColumnInfo(name = "Care_Nutrition") @SerializedName("Care_Nutrition") val care_Nutrition: Int?,
    @ColumnInfo(name = "Address_Latitude") @SerializedName("Address_Latitude") val address_Latitude: Double?,
    @ColumnInfo(name = "Address_Longitude") @SerializedName("Address_Longitude") val address_Longitude: Double?
) : Parcelable {

    /**
     * Read only for centres with coordinates: throws when either is missing.
     */
    val latLng: LatLng
        get() = LatLng(address_Latitude!!, address_Longitude!!)

    fun hasCoordinates() = address_Latitude != null && address_Longitude != null

    /**
     * The first number of the Phone field (numbers may be separated by '/', ',', ';' or a new
     * line) as dialable characters: its digits, after a '+' when one comes before the first digit;
     * null when the field holds none.
     */
    fun parsePhone(): String? = phone
        ?.split('/', ',', ';', '\n')
        ?.map { number ->
            val digits = Strings.strippedPhone(number)
            if (number.takeWhile { it !in '0'..'9' }.contains('+')) "+$digits" else digits
        }
        ?.firstOrNull { number -> number.any { it in '0'..'9' } }

    /**
     * Streets, "zip city", province and country, leaving out blank parts, separated by commas;
     * null when every part is blank.
     */
    fun formattedAddress(): String? =
        listOf(
            address_Street1,
            address_Street2,
            address_Street3,
            listOfNotNull(address_Zip, address_City).joinToString(" ") { it.trim() },
            address_Province,
            address_Country
        )
            .mapNotNull { it?.trim()?.takeIf { part -> part.isNotEmpty() } }
            .joinToString(", ")
            .takeIf { it.isNotEmpty() }

    fun hasSurgery() = care_Surgery == 1

    fun hasSpeech() = care_Speech == 1

    fun hasOrtho() = care_Ortho == 1

    fun hasNutrition() = care_Nutrition == 1

    fun hasTreatments() = hasSurgery() || hasSpeech() || hasOrtho() || hasNutrition()
}
