/*
 * Builds one Room database named "Local" on first request and keeps it for the process. Callers
 * reach its DAOs for treatment centers, candidate photos and resources through the instance
 * returned by getDatabase.
 */
package com.fm.smilefinder.sources.base

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.fm.smilefinder.sources.cases.CandidatesPhotoDao
import com.fm.smilefinder.sources.resources.ResourcesLocalDao
import com.fm.smilefinder.sources.tc.TreatmentCentersDao

abstract class AppDatabase : RoomDatabase() {

    abstract fun localTreatmentCentersDao(): TreatmentCentersDao
    abstract fun localCandidatesPhotoDao(): CandidatesPhotoDao
    abstract fun localResourcesDao(): ResourcesLocalDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // Double-checked locking: the unlocked read skips the lock once the database exists.
            // The second read inside synchronized stops two threads that both saw null from
            // building two databases, and @Volatile makes the stored instance visible to other
            // threads.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    val instance = buildDatabase(context)
                    INSTANCE = instance
                    instance
                }
            }
        }

        /**
         * On a schema version change, Room drops and recreates the tables instead of migrating, so
         * stored rows are lost.
         */
        private fun buildDatabase(appContext: Context) = Room.databaseBuilder(
            appContext,
            AppDatabase::class.java,
            "Local"
        ).fallbackToDestructiveMigration().build()
    }
}
