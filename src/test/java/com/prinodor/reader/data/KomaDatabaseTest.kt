/*
 * Runs the Room database in memory under Robolectric. JUnit builds a new instance for each test,
 * so every test gets a fresh database, closed afterwards. The tests write through the favourite,
 * history, read-chapter and download DAOs. They read back through the first emission of the
 * observe flows or through direct queries. One test saves reading history twice through
 * FavoriteRepository to check how a new entry merges with the stored row.
 */
package com.prinodor.reader.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.catalog.FavoriteRepository
import app.catalog.SiteClient
import com.prinodor.reader.data.local.db.KomaDatabase
import com.prinodor.reader.data.local.db.entity.DownloadedChapterEntity
import com.prinodor.reader.data.local.db.entity.FavoriteEntity
import com.prinodor.reader.data.local.db.entity.ReadChapterEntity
import com.prinodor.reader.data.local.db.model.DownloadStatus
import com.prinodor.reader.data.local.db.model.ReadingStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Room database through KomaDatabase_Impl and each DAO's _Impl. */
@RunWith(RobolectricTestRunner::class)
class KomaDatabaseTest {
    /**
     * In memory, so nothing outlives close(), and each test starts with empty tables.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), KomaDatabase::class.java).build()

    @After fun close() = db.close()

    @Test
    fun favouriteUpsertObserveUpdateDelete() = runBlocking {
        val dao = db.favoriteDao()
        dao.upsert(FavoriteEntity("naga", "https://catalog.example/manga/naga/", "Naga", "Manga", "c", "8", addedAt = 1))
        dao.upsert(FavoriteEntity("rubah", "https://catalog.example/manga/rubah/", "Rubah", "Manhwa", "c", "7", addedAt = 2))
        dao.updateReadingStatus("naga", ReadingStatus.COMPLETED)
        dao.updateLatestChapter("naga", "naga-chapter-3", "Chapter 3", 500)
        // rubah (addedAt 2) is listed before naga (addedAt 1) even after naga's two updates, which
        // fits newest-added first.
        assertEquals(listOf("rubah", "naga"), dao.observeAll().first().map { it.comicId })
        val naga = dao.observeById("naga").first()!!
        assertEquals(ReadingStatus.COMPLETED, naga.readingStatus)
        // updateLatestChapter's third argument lands in latestObservedAt, read back as 500L.
        assertEquals("naga-chapter-3" to 500L, naga.latestChapterId to naga.latestObservedAt)
        dao.deleteById("naga")
        // After deleteById, the flow for that id emits null instead of failing.
        assertNull(dao.observeById("naga").first())
        assertEquals(listOf("rubah"), dao.getAllIds())
    }

    @Test
    fun historyUpsertKeepsStoredFieldsWhenNewOnesAreBlank() = runBlocking {
        // The repository works on the same in-memory database, so its writes are read back below
        // through the DAOs.
        val repository = FavoriteRepository(db, SiteClient())
        repository.saveReadingHistory("naga", "https://catalog.example/manga/naga/", "Naga", "Manga", "cover",
            "https://catalog.example/chapter/naga-chapter-1/", "naga-chapter-1", "Chapter 1", 3, 10)
        // Blank title, type, cover and comic URL and a page of -1, to see what the merge keeps.
        repository.saveReadingHistory("naga", "", "", "", "",
            "https://catalog.example/chapter/naga-chapter-2/", "naga-chapter-2", "Chapter 2", -1, 8)
        val row = db.historyDao().getByComicId("naga")!!
        // Each blank field kept the value from the first call.
        assertEquals(listOf("Naga", "Manga", "cover", "https://catalog.example/manga/naga/"), listOf(row.title, row.type, row.coverUrl, row.comicUrl))
        // The chapter moved on to Chapter 2 and the total pages to 8, while the page of -1 was
        // stored as 0.
        assertEquals(Triple("Chapter 2", 0, 8), Triple(row.lastChapterName, row.lastPage, row.totalPages))
        // Both chapter URLs are now marked read, one for each saved history entry.
        assertEquals(2, db.readChapterDao().observeReadUrlsForComic("naga").first().size)
    }

    @Test
    fun readMarksArePerComic() = runBlocking {
        val dao = db.readChapterDao()
        // markRead adds one row and markAllRead a list, and this list mixes two comics.
        dao.markRead(ReadChapterEntity("https://catalog.example/chapter/naga-chapter-1/", "naga-chapter-1", "naga"))
        dao.markAllRead(listOf(
            ReadChapterEntity("https://catalog.example/chapter/naga-chapter-2/", "naga-chapter-2", "naga"),
            ReadChapterEntity("https://catalog.example/chapter/rubah-chapter-1/", "rubah-chapter-1", "rubah"),
        ))
        // naga has chapter 1 from markRead and chapter 2 from markAllRead, while rubah's chapter
        // stays out of naga's set.
        assertEquals(2, dao.observeReadUrlsForComic("naga").first().size)
        assertEquals(listOf("https://catalog.example/chapter/rubah-chapter-1/"), dao.observeReadUrlsForComic("rubah").first())
    }

    @Test
    fun downloadStateUpdate() = runBlocking {
        val dao = db.downloadedChapterDao()
        val url = "https://catalog.example/chapter/naga-chapter-1/"
        // The row is keyed by chapter URL, and updateState then sets its status, page count and
        // bytes through that URL.
        dao.upsert(DownloadedChapterEntity(url, "naga", "Naga", "Chapter 1", "/d"))
        dao.updateState(url, DownloadStatus.COMPLETED, 4, 1234L)
        val row = dao.getByUrl(url)!!
        assertEquals(Triple(DownloadStatus.COMPLETED, 4, 1234L), Triple(row.status, row.pageCount, row.downloadedBytes))
        // observeForComic finds the row through its comic id, naga.
        assertEquals(listOf(url), dao.observeForComic("naga").first().map { it.chapterUrl })
    }
}
