/*
 * Runs the treatment-centre repository and the photo and resource DAOs against an in-memory Room
 * database built from AppDatabase, so the queries run on the generated schema. The centre test
 * feeds the repository a stub service whose list can be swapped between synchronisations. It then
 * checks alphabetical and distance order, paging, full-text prefix search and the service filter
 * on the stored rows. The other two tests exercise insert, replace, update and delete on the DAOs
 * directly.
 */
package com.fm.smilefinder.sources

import androidx.room.Room
import com.fm.smilefinder.data.DownloadStatus
import com.fm.smilefinder.sources.base.AppDatabase
import com.fm.smilefinder.sources.cases.data.CandidatePhoto
import com.fm.smilefinder.sources.resources.data.ResourceEntity
import com.fm.smilefinder.sources.resources.data.ResourceType
import com.fm.smilefinder.sources.tc.TreatmentCentersRemoteDataSource
import com.fm.smilefinder.sources.tc.TreatmentCentersRepository
import com.fm.smilefinder.sources.tc.TreatmentCentersService
import com.fm.smilefinder.sources.tc.data.TreatmentCenter
import com.fm.smilefinder.sources.tc.data.TreatmentCentersResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response

/**
 * The queries of the jobs run on the schema that AppDatabase_Impl creates.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {
    /**
     * A fresh in-memory database for each test instance, closed in close(), so nothing carries
     * over between tests.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()

    @After
    fun close() = db.close()

    /**
     * Builds a centre by position; a null lat makes the longitude null too, so centre 3 below has
     * no coordinates at all, and only centre 2 sets ortho.
     */
    private fun centre(id: String, name: String, city: String, lat: Double?, ortho: Int = 0) = TreatmentCenter(
        id, "Asia", name, null, "India", "IN", "IND", null, city, null, null, null, null, null, null, null,
        1, 0, ortho, 0, lat, lat?.let { 77.0 })

    private fun List<TreatmentCenter>.ids() = map { it.ID }

    @Test
    fun centresAreSynchronisedListedAndSearched() = runBlocking {
        var partners = listOf(centre("9", "Old Centre", "Pune", 18.0))
        // The stub reads the partners variable on each call, so reassigning it changes what the
        // next synchronise gets.
        val service = object : TreatmentCentersService {
            override suspend fun getAll() = Response.success(TreatmentCentersResponse(partners))
        }
        val repository = TreatmentCentersRepository(db, TreatmentCentersRemoteDataSource(service))
        // The first sync stores the lone Old Centre in Pune, and its row must be gone after the
        // second.
        repository.synchroniseAsync().await()
        partners = listOf(centre("1", "Smile Hospital", "Pune", 18.5), centre("2", "Cleft Oro Clinic", "Delhi", 28.6, ortho = 1),
            centre("3", "Oral Care Centre", "Goa", null))
        // A new list replaces the stored one, the search index included.
        assertEquals(listOf("1", "2", "3"), repository.synchroniseAsync().await().ids().sorted())
        val services = listOf("Surgery", "Speech", "Orthodontics", "Nutrition")

        // The names sort as Cleft Oro Clinic (2), Oral Care Centre (3), Smile Hospital (1); limit
        // 1 with offset 1 then picks the middle one, 3.
        assertEquals(listOf("2", "3", "1"), repository.getTCsAlphabeticallyAsync(services, null, 10, 0).await().ids())
        assertEquals(listOf("3"), repository.getTCsAlphabeticallyAsync(services, null, 1, 1).await().ids())
        // Seen from 18.0, 77.0, centre 1 (18.5) is nearer than centre 2 (28.6); centre 3 has no
        // coordinates and drops out, and the blank query filters nothing.
        assertEquals(listOf("1", "2"), repository.getTCsGeoAsync(services, " ", 18.0, 77.0, 10, 0).await().ids())
        // Two of the three centres; only centre 3 lacks coordinates.
        assertEquals(2, repository.getMarkersAsync().await().size)

        // Full-text prefix search over name and address; a stale row is gone from the index.
        assertEquals(listOf("2", "3"), repository.getTCsAlphabeticallyAsync(services, "c", 10, 0).await().ids())
        assertEquals(listOf("1"), repository.getTCsAlphabeticallyAsync(services, "pun", 10, 0).await().ids())
        assertEquals(emptyList<String>(), repository.getTCsAlphabeticallyAsync(services, "old", 10, 0).await().ids())
        // The service filter narrows the matches; the distance search leaves out centres without coordinates.
        assertEquals(listOf("2"), repository.getTCsAlphabeticallyAsync(services, "or", 10, 0).await().ids())
        assertEquals(listOf("2"), repository.getTCsGeoAsync(services, "c", 18.0, 77.0, 10, 0).await().ids())
    }

    @Test
    fun candidatePhotosQueueOnePerCandidate() = runBlocking {
        val dao = db.localCandidatesPhotoDao()
        dao.insert(CandidatePhoto("c1", "u1", "/a.jpg", null))
        // A second photo for c1 replaces the first, so the queue holds one row per candidate:
        // /b.jpg and /c.jpg.
        dao.insert(CandidatePhoto("c1", "u1", "/b.jpg", "old"))
        dao.insert(CandidatePhoto("c2", "u1", "/c.jpg", null))
        assertEquals(listOf("/b.jpg", "/c.jpg"), dao.selectAll().map { it.localUrl }.sortedBy { it })
        // update overwrites the c1 row and clears its remote URL.
        dao.update(CandidatePhoto("c1", "u1", "/b.jpg", null))
        assertNull(dao.selectById("c1")!!.remoteUrl)
        dao.delete(dao.selectById("c1")!!)
        dao.deleteByID("c2")
        assertEquals(0, dao.selectAll().size)
    }

    @Test
    fun resourceRowsKeepTheirDownloadState() = runBlocking {
        val dao = db.localResourcesDao()
        val row = ResourceEntity(1, "e1", ResourceType.RESOURCES, 1, 2, DownloadStatus.DOWNLOADING, 7, null)
        dao.insert(row)
        dao.insert(ResourceEntity(2, "e2", ResourceType.FAQ, 1, null, DownloadStatus.LOADED, 8, "/f.pdf"))
        // updateAll rewrites the stored e1 row with the new status and local path.
        dao.updateAll(listOf(row.copy(status = DownloadStatus.LOADED, localPath = "/e1.pdf")))
        // selectAll filters by type, so the FAQ row e2 is not in the RESOURCES list.
        assertEquals(listOf(row.copy(status = DownloadStatus.LOADED, localPath = "/e1.pdf")), dao.selectAll(ResourceType.RESOURCES))
        dao.deleteById("e1")
        assertEquals(0, dao.selectAll(ResourceType.RESOURCES).size)
        // deleteAll takes the entities themselves, here every FAQ row.
        dao.deleteAll(dao.selectAll(ResourceType.FAQ))
        assertEquals(0, dao.selectAll(ResourceType.FAQ).size)
    }
}
