/*
 * Room interface for the resources table; rows are read by ResourceType and written or removed
 * singly or as lists, and every call suspends.
 */
package com.fm.smilefinder.sources.resources

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fm.smilefinder.sources.resources.data.ResourceEntity
import com.fm.smilefinder.sources.resources.data.ResourceType

@Dao
interface ResourcesLocalDao {

    /**
     * Filters by type, so only resources of one ResourceType come back, or an empty list if none
     * match.
     */
    @Query("SELECT * FROM resources WHERE type = :resourceType")
    suspend fun selectAll(resourceType: ResourceType): List<ResourceEntity>

    @Update
    suspend fun update(entity: ResourceEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateAll(resourceEntities: List<ResourceEntity>)

    /**
     * A conflicting row is overwritten rather than failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: ResourceEntity)

    @Query("DELETE FROM resources WHERE eid =:eid")
    suspend fun deleteById(eid: String)

    @Delete
    suspend fun deleteAll(resourceEntities: List<ResourceEntity>)

}
