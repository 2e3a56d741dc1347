/*
 * Keeps a local Room table of treatment centers in step with a remote source and answers list
 * queries from that table. synchronise fetches remote data, reports any remote error to analytics,
 * and then either replaces the whole table or falls back to the rows already stored. The Async
 * methods run on the IO dispatcher and return a Deferred. Blank queries go to fixed DAO queries,
 * while non-blank ones build a raw full-text search that may add a care-type filter.
 */
package com.fm.smilefinder.sources.tc

import androidx.room.withTransaction
import androidx.sqlite.db.SimpleSQLiteQuery
import com.fm.smilefinder.sources.base.AppDatabase
import com.fm.smilefinder.sources.tc.data.TreatmentCenter
import com.fm.smilefinder.utils.AnalyticsErrorPlace
import com.fm.smilefinder.utils.AnalyticsReporter
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * This class is to be construed with [TreatmentCentersRemoteDataSource], [AppDatabase]
 * and [TreatmentCentersDao]
 */
class TreatmentCentersRepository @Inject constructor (
        val database: AppDatabase,
        private val remoteDataSource: TreatmentCentersRemoteDataSource) {

    /**
     * Fetch and update data for treatment centers - in async
     */
    suspend fun synchroniseAsync(): Deferred<List<TreatmentCenter>> = withContext(Dispatchers.IO) {
        // The async child runs inside withContext's scope, and withContext waits for its children,
        // so the returned Deferred is already complete when the caller receives it.
        async {
            synchronise()
        }
    }

    /**
     * Fetch and update data for treatment centers, falling back to local data
     */
    internal suspend fun synchronise(): List<TreatmentCenter> {
        val response = remoteDataSource.getAll()
        // A response can carry both an error and data, so the two are checked separately: a
        // reported error does not stop fresh data from being stored.
        val exception = response.error

        // report remote problem if some
        if (exception != null) {
            AnalyticsReporter.reportProblem(AnalyticsErrorPlace.remote_tc, exception.toString())
        }

        // return local stale data in case if remote one is null
        val data = response.data ?: return database.localTreatmentCentersDao().selectAll()

        // return synchronised data
        return synchroniseRemoteData(data.Partners)
    }

    private suspend fun synchroniseRemoteData(
            remoteData: List<TreatmentCenter>): List<TreatmentCenter> {

        val dao = database.localTreatmentCentersDao()
        // clear old data and write newly synchronised one
        database.withTransaction {
            dao.deleteAll()
            dao.insertAll(remoteData)
        }

        // Returns the rows as read back from the database rather than remoteData, so the result
        // matches what the DAO stores and how it orders it.
        return dao.selectAll()
    }

    suspend fun getMarkersAsync(): Deferred<List<TreatmentCenter>> = withContext(Dispatchers.IO) {
        async {
            database.localTreatmentCentersDao().selectMapMarkers()
        }
    }

    suspend fun getTCsAlphabeticallyAsync(
            serviceNames : List<String>,
            query: String?,
            limit : Int,
            offset : Int) : Deferred<List<TreatmentCenter>> = withContext(Dispatchers.IO) {
        return@withContext async {
            // Null, empty and whitespace-only queries all take the plain alphabetical path. The
            // else branch can pass query as a non-null String.
            if (query.isNullOrBlank()) {
                database.localTreatmentCentersDao().selectAlphabetically(limit, offset)
            } else {
                getTCsAlphabeticallySearchedAsync(serviceNames, query, limit, offset)
            }
        }
    }

    internal suspend fun getTCsAlphabeticallySearchedAsync(
            serviceNames : List<String>,
            query: String,
            limit: Int,
            offset: Int) : List<TreatmentCenter> {
        // Limit and offset are written into the SQL text, and :query is bound to the single
        // argument below. The service clause starts with WHERE because the statement has no other
        // WHERE.
        val DB_SELECT_PARTNERS_ALPHABETICALLY_SEARCHED =
                """
            SELECT TreatmentCenterEntity.* FROM TreatmentCenterEntity 
            JOIN TreatmentCenterEntityFts ON TreatmentCenterEntity.ID == TreatmentCenterEntityFts.ID 
            AND TreatmentCenterEntityFts MATCH :query ${prepareTcServiceClause(serviceNames, query, "WHERE")} ORDER BY Treatment_Center ASC 
            LIMIT $limit OFFSET $offset
            """
        // The trailing asterisk makes the MATCH a prefix search, so a query of "ort" matches any
        // indexed token beginning with "ort".
        val clause = SimpleSQLiteQuery(DB_SELECT_PARTNERS_ALPHABETICALLY_SEARCHED, listOf("$query*").toTypedArray())
        return database.localTreatmentCentersDao().searchAlphabetically(clause)
    }

    suspend fun getTCsGeoAsync(
            serviceNames : List<String>,
            query: String?,
            latitude: Double,
            longitude: Double,
            limit : Int,
            offset : Int) : Deferred<List<TreatmentCenter>> = withContext(Dispatchers.IO) {
        return@withContext async {
            if (query.isNullOrBlank()) {
                database.localTreatmentCentersDao().selectByDistance(latitude, longitude, limit, offset)
            } else {
                getTCsGeoListSearchedAsync(serviceNames, query, latitude, longitude, limit, offset)
            }
        }
    }

    internal suspend fun getTCsGeoListSearchedAsync(
            serviceNames: List<String>,
            query: String,
            latitude: Double,
            longitude: Double,
            limit: Int,
            offset: Int) : List<TreatmentCenter> {
        // Rows without coordinates are excluded, so the service clause joins with AND. Ordering
        // uses the squared difference in degrees, which keeps nearest-first order without a square
        // root but is not a true map distance.
        val DB_SELECT_PARTNERS_BY_DISTANCE_SEARCHED =
                """
        SELECT TreatmentCenterEntity.* FROM TreatmentCenterEntity
        JOIN TreatmentCenterEntityFts
            ON TreatmentCenterEntityFts.ID = TreatmentCenterEntity.ID
            AND TreatmentCenterEntityFts MATCH :query
        WHERE (TreatmentCenterEntity.Address_Latitude IS NOT NULL) AND (TreatmentCenterEntity.Address_Longitude IS NOT NULL) ${prepareTcServiceClause(serviceNames, query, "AND")}
        ORDER BY ((TreatmentCenterEntity.Address_Latitude - $latitude) * (TreatmentCenterEntity.Address_Latitude - $latitude)) + ((TreatmentCenterEntity.Address_Longitude - $longitude) * (TreatmentCenterEntity.Address_Longitude - $longitude)) ASC
        LIMIT $limit OFFSET $offset
        """
        val clause = SimpleSQLiteQuery(DB_SELECT_PARTNERS_BY_DISTANCE_SEARCHED, listOf("$query*").toTypedArray())
        return database.localTreatmentCentersDao().searchByDistance(clause)
    }

    private fun prepareTcServiceClause(
            serviceNames: List<String>, searchWord: String, jointClause: String) : String {
        val query = searchWord.lowercase()

        // Queries shorter than two characters, such as "o", add no care filter and search the text
        // index alone.
        if (query.length < 2) {
            return ""
        }

        // serviceNames must hold at least four entries in the order surgery, speech, ortho and
        // nutrition, or indexing throws. This is only reached once the query has two or more
        // characters.
        val surgeryName = serviceNames[0].lowercase()
        val speechName = serviceNames[1].lowercase()
        val orthoTitle = serviceNames[2].lowercase()
        val nutritionName = serviceNames[3].lowercase()

        // The first matching branch wins, and only the surgery name is matched word by word. For
        // example, if that name were "cleft surgery", the query "sur" yields "<joint>
        // TreatmentCenterEntity.Care_Surgery = 1".
        return when {
            hasSmartPrefix(surgeryName, query) -> "$jointClause TreatmentCenterEntity.Care_Surgery = 1"
            speechName.startsWith(query) -> "$jointClause TreatmentCenterEntity.Care_Speech = 1"
            orthoTitle.startsWith(query) -> "$jointClause TreatmentCenterEntity.Care_Ortho = 1"
            nutritionName.startsWith(query) -> "$jointClause TreatmentCenterEntity.Care_Nutrition = 1"
            else -> ""
        }
    }

    /**
     * Some titles have a first part which is insignificant, so it
     * would be nice to find such a title by searching for a later word.
     * Affirmative value is returned if any of the words which we can
     * get by splitting the given string satisfy the "startsWith" predicate
     */
    private fun hasSmartPrefix(title: String, prefix: String) : Boolean {
        // Titles shorter than two characters never match.
        if (title.length < 2) return false
        // Splits on single spaces only. Any word of the title that starts with the prefix is
        // enough for a match.
        val words = title.split(" ")
        return words.any { word -> word.startsWith(prefix, ignoreCase = true)  }
    }
}
