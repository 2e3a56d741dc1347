/*
 * Comment on a case, holding author, case id, timestamp and text, that can be passed between
 * Android components as a Parcelable.
 */
package com.fm.smilefinder.sources.cases.data

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.text.DateFormat
import java.util.Locale

data class Comment(

    val createdBy: String = "",

    val caseId: String = "",

    val datetime: Date = Date(),

    val text: String = ""

) : Parcelable {

    /**
     * Formats only the date part of datetime in the default locale's short style, so the time of
     * day is dropped.
     */
    fun dateString(): String {
        val formatter = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())
        return formatter.format(datetime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match createFromParcel exactly, because a Parcel is read back by
     * position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(createdBy)
        writeString(caseId)
        writeSerializable(datetime)
        writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = object : Parcelable.Creator<Comment> {
            override fun createFromParcel(source: Parcel): Comment = Comment(
                source.readString()!!,
                source.readString()!!,
                source.readSerializable() as Date,
                source.readString()!!
            )
            override fun newArray(size: Int): Array<Comment?> = arrayOfNulls(size)
        }
    }
}
