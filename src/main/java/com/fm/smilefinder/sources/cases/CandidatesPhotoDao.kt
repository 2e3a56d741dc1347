/*
 * Room data-access interface for the CandidatePhotoEntity table, keyed by candidateId; every call
 * is suspend, so callers must run it from a coroutine.
 */
package com.fm.smilefinder.sources.cases

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fm.smilefinder.sources.cases.data.CandidatePhoto

@Dao
interface CandidatesPhotoDao {

    @Query("SELECT * FROM CandidatePhotoEntity")
    suspend fun selectAll(): List<CandidatePhoto>

    /**
     * Returns null when no row has that candidateId; the primary key allows at most one match.
     */
    @Query("SELECT * FROM CandidatePhotoEntity WHERE candidateId =:candidateId")
    suspend fun selectById(candidateId: String): CandidatePhoto?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(candidatePhoto: CandidatePhoto)

    /**
     * REPLACE makes this an upsert, so a row with the same candidateId is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(candidatePhoto: CandidatePhoto)

    @Query("DELETE FROM CandidatePhotoEntity WHERE candidateId =:candidateId")
    suspend fun deleteByID(candidateId: String)

    @Delete
    suspend fun delete(candidatePhoto: CandidatePhoto)


}
