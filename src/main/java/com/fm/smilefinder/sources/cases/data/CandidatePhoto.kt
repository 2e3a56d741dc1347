/*
 * Room row for one candidate's photo, keyed by candidateId; either URL may be null.
 */
package com.fm.smilefinder.sources.cases.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "CandidatePhotoEntity")
data class CandidatePhoto(@PrimaryKey
                          val candidateId: String,
                          val createdBy: String,
                          val localUrl: String?,
                          val remoteUrl: String?)
