/*
 * Lets Room store ResourceType and DownloadStatus values as their enum names and read them back.
 */
package com.fm.smilefinder.data

import androidx.room.TypeConverter
import com.fm.smilefinder.sources.resources.data.ResourceType

class DataConverters {
    @TypeConverter
    fun fromResourceValue(value: ResourceType): String = value.name

    /**
     * valueOf throws IllegalArgumentException for any stored string that is not an exact enum
     * name.
     */
    @TypeConverter
    fun toResourceValue(value: String): ResourceType = ResourceType.valueOf(value)


    @TypeConverter
    fun fromDownloadStatusValue(value: DownloadStatus): String = value.name

    @TypeConverter
    fun toDownloadStatusValue(value: String): DownloadStatus = DownloadStatus.valueOf(value)

}
