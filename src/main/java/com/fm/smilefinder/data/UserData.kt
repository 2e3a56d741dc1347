/*
 * Holds a user's profile fields, turns them into key-value maps for storage, and builds display
 * text from Android resources. The two map methods write the same ten keys, and neither writes
 * area. The display and presence helpers treat null and blank text as absent.
 */
package com.fm.smilefinder.data

import android.content.Context
import com.fm.smilefinder.ui.cases.utils.CaseFormatter

data class UserData(
    val uid: String = "",
    val fullName: String = "",
    val countryId: String = "",
    val phone: String = "",
    val alternatePhone: String? = null,
    val organization: String? = null,
    val subscribeToNews: Boolean = false,
    val aboutSourceOther: String? = null,
    val aboutSource: List<String> = listOf(),
    val learntSource: String? = null,
    val area: List<String>? = null
) {

    fun toCreateMap(): Map<String, Any?> = hashMapOf(
        "uid" to uid,
        "fullName" to fullName,
        "countryId" to countryId,
        "phone" to phone,
        "alternatePhone" to alternatePhone,
        "organization" to organization,
        "subscribeToNews" to subscribeToNews,
        "aboutSourceOther" to aboutSourceOther,
        "aboutSource" to aboutSource,
        "learntSource" to learntSource
    )

    /**
     * Unlike the mutable HashMap from toCreateMap, mapOf returns a read-only map that keeps this
     * key order.
     */
    fun toEditableMap(): Map<String, Any?> = mapOf(
        "uid" to uid,
        "fullName" to fullName,
        "countryId" to countryId,
        "phone" to phone,
        "alternatePhone" to alternatePhone,
        "organization" to organization,
        "subscribeToNews" to subscribeToNews,
        "aboutSourceOther" to aboutSourceOther,
        "aboutSource" to aboutSource,
        "learntSource" to learntSource
    )

    fun readableCountry(context: Context): String = CaseFormatter.formatCountry(context, countryId)

    fun aboutMe(context: Context): String {
        // Each source id is resolved through SourceMapper and joined with ".\n", so ids A and B
        // give "A.\nB". An empty list gives "".
        val source =  this.aboutSource.map { SourceMapper.mapIdToString(context.resources, it) }.joinToString(".\n")
        // Skipping a blank value avoids adding a trailing newline.
        if (aboutSourceOther.isNullOrBlank()) {
            return source
        }
        return "$source\n$aboutSourceOther"
    }

    /**
     * For index 1, the row is last only when there is neither a learnt source nor an organization.
     * For index 2, it is last when there is no learnt source. Any other index, including 0 and
     * negative values, counts as last.
     */
    fun isLastOnTheList(index: Int): Boolean {
        return when (index) {
            1 -> {
                !this.hasLearntSource() && !this.hasOrganization()
            }

            2 -> {
                this.hasLearntSource().not()
            }

            else -> {
                true
            }
        }
    }

    fun hasAltPhone() = alternatePhone.isNullOrBlank().not()

    fun hasOrganization() = organization.isNullOrBlank().not()

    fun hasLearntSource() = learntSource.isNullOrBlank().not()

}
