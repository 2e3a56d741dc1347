/*
 * Room data-access interface for the TreatmentCenterEntity table. It pages centers alphabetically
 * or by distance to a point, runs search queries that the caller builds, loads map coordinates,
 * and bulk-replaces or clears the rows.
 */
package com.fm.smilefinder.sources.tc

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

import com.fm.smilefinder.sources.tc.data.TreatmentCenter

@Dao
interface TreatmentCentersDao {

    /**
     * Pages by name: limit 20 and offset 40 return the 41st to 60th centers.
     */
    @Query("SELECT * FROM TreatmentCenterEntity ORDER BY Treatment_Center LIMIT :limit OFFSET :offset")
    suspend fun selectAlphabetically(limit: Int, offset: Int): List<TreatmentCenter>

    /**
     * Return [limit] nearest treatment centers to the user ordered by distance.
     *
     * Results are offset by [offset].
     */
    @Query(
    """
        SELECT * FROM TreatmentCenterEntity ORDER BY
        ((Address_Latitude - :user_lat) * (Address_Latitude - :user_lat) +
        (Address_Longitude - :user_lng) * (Address_Longitude - :user_lng))
        LIMIT :limit OFFSET :offset
        """
    )
    /**
     * Orders by the squared difference in degrees; the square root is left out because it does not
     * change the order.
     */
    suspend fun selectByDistance(
        user_lat: Double,
        user_lng: Double,
        limit: Int,
        offset: Int
    ): List<TreatmentCenter>

    @Query("SELECT * FROM TreatmentCenterEntity ORDER BY Treatment_Center")
    suspend fun selectAll(): List<TreatmentCenter>

    /**
     * The caller supplies the whole SQL, including filtering and ordering, and its columns must
     * map onto TreatmentCenter.
     */
    @RawQuery
    suspend fun searchAlphabetically(query: SupportSQLiteQuery): List<TreatmentCenter>

    @RawQuery
    suspend fun searchByDistance(query: SupportSQLiteQuery): List<TreatmentCenter>

    /**
     * Only ID and the coordinates are read, so other fields of the returned objects are not filled
     * from the row.
     */
    @Query("SELECT ID, Address_Latitude, Address_Longitude FROM TreatmentCenterEntity")
    suspend fun selectMapMarkers(): List<TreatmentCenter>

    /**
     * Insert or replace existing partners
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(centers: List<TreatmentCenter>)

    /**
     * Clears every row; insertAll alone would keep rows that are absent from a new list.
     */
    @Query("DELETE FROM TreatmentCenterEntity")
    suspend fun deleteAll()
}
