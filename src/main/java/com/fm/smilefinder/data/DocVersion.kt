/*
 * Stores a named, versioned document link in Room as a Parcelable entity keyed by id.
 */
package com.fm.smilefinder.data

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import kotlinx.parcelize.Parcelize

/**
 * The id is both the primary key and a unique index, so two rows can never share an id.
 */
@Entity(
  primaryKeys = ["id"],
  indices = [Index(value = ["id"], unique = true)])
@Parcelize
data class DocVersion(
  val id: String = "",

  val name: String = "",

  val version: Int = 1,

  @ColumnInfo(name = "url")
  val link: String = ""
) : Parcelable
