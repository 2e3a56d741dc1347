package com.fm.smilefinder.sources.tc.data

import androidx.room.Entity
import androidx.room.Fts4

// DO NOT REMOVE THIS ANNOTATION - it enables the connection between the FTS table and the 'TreatmentCenter' instances
@Entity(tableName = "TreatmentCenterEntityFts")
@Fts4(
    contentEntity = TreatmentCenter::class
)
/**
 * Properties mirror TreatmentCenter columns for the FTS4 index over that table. Rename them in
 * both classes together.
 */
class TreatmentCenterFts(
    val ID: String,
    val Treatment_Center: String,
    val Umbrella_Organization: String?,
    val Address_Country: String,
    val Address_Country_ISO: String?,
    val Address_Province: String?,
    val Address_City: String?,
    val Address_Street1: String?,
    val Address_Street2: String?,
    val Address_Street3: String?,
    val Address_Zip: String?,
    val Contact: String?
)
