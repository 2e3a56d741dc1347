/*
 * Room row in the resources table keyed by eid, not id; its var fields track version, pending
 * update, download status, download ID and local path.
 */
package com.fm.smilefinder.sources.resources.data

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fm.smilefinder.data.DownloadStatus
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "resources")
data class ResourceEntity(
    val id: Long,
    @PrimaryKey val eid: String,
    val type: ResourceType,
    var version: Int,
    var updateVersion: Int?,
    var status: DownloadStatus,
    var downloadId: Long,
    var localPath: String?
) : Parcelable
