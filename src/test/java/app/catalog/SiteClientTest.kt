/*
 * Runs the catalogue classes (TextDownloader, SourceFetchCoroutine, fetchPopularManga,
 * FavoriteRepository) against the SiteStandIn server, which is started once for the class. The
 * koma.site.url property points every request at that server. The tests cover listing order and
 * paging, search, type, colour and status listings, genre filters, the popular ranking, comic and
 * chapter detail, site error messages, and favourite update checks on an in-memory Room database.
 * Page and detail URLs in the results keep the site's form, while cover and page images are served
 * from base.
 */
package app.catalog

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.comic.model.ChapterContent
import app.comic.model.ComicDetail
import app.comic.model.ComicFilter
import app.coroutine.fetchPopularManga
import com.prinodor.reader.data.local.db.KomaDatabase
import com.prinodor.reader.data.local.db.entity.FavoriteEntity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.site.SiteStandIn

/** The site client against the stand-in site (stubs/site/site-data.json): catalogue, popular, detail, chapters, favourites. */
@RunWith(RobolectricTestRunner::class)
class SiteClientTest {
    companion object {
        private val site = SiteStandIn()
        /**
         * Set by start(). The tests read it for image URLs and use it to restore the property
         * after pointing it elsewhere.
         */
        private lateinit var base: String

        /**
         * The property is set only after the server is running, so every client created in the
         * tests sends to its address.
         */
        @JvmStatic @BeforeClass fun start() { base = site.start(); System.setProperty("koma.site.url", base) }

        @JvmStatic @AfterClass fun stop() { System.clearProperty("koma.site.url"); site.stop() }
    }

    /**
     * Fetches the given pages of a listing one after another and flattens their comic ids. For
     * example, ids("colorized/1", 1, 2) joins pages 1 and 2.
     */
    private fun ids(slug: String, vararg pages: Int) =
        runBlocking { pages.flatMap { TextDownloader().getComicList(slug, it) } }.map { it.comicId }

    @Test
    fun listPagesBySixInTitleOrderAndLatestByNewestChapter() = runBlocking {
        // Page 1 of list holds the first six comics in alphabetical order of id.
        val page1 = TextDownloader().getComicList("list", 1)
        assertEquals(listOf("akademi-bayangan", "gerbang-dungeon-ke-99", "kafe-di-ujung-gang", "kontrak-cinta-ceo-dingin",
            "pedang-terakhir-di-utara", "pendekar-lembah-naga"), page1.map { it.comicId })
        val page2 = ids("list", 2)
        assertEquals(listOf("penjaga-mercusuar", "putri-tidur-dan-serigala", "raja-dapur-kekaisaran",
            "reinkarnasi-penyihir-gagal", "sumpah-naga-perak", "surat-dari-bulan-april"), page2)
        // The two pages share no id, so paging neither repeats nor skips a comic.
        assertTrue(page1.map { it.comicId }.intersect(page2.toSet()).isEmpty())
        // Twelve comics fill exactly two pages of six, so page 3 comes back empty rather than
        // failing.
        assertEquals(emptyList<String>(), ids("list", 3))
        // The first card carries its site URL, title, newest chapter and that chapter's URL, its
        // views as text, and a cover served from the local server.
        with(page1[0]) {
            assertEquals(listOf("https://catalog.example/manga/akademi-bayangan/", "Akademi Bayangan", "Chapter 6",
                "https://catalog.example/chapter/akademi-bayangan-chapter-6/", "402.115", "$base/img/cover/akademi-bayangan.png"),
                listOf(url, title, latestChapter, latestChapterUrl, views, coverUrl))
            assertEquals(listOf("Action", "School Life", "Supernatural"), genres)
        }
        // latest orders by newest chapter instead of by title, so its first page holds a different
        // set of six.
        assertEquals(listOf("pedang-terakhir-di-utara", "sumpah-naga-perak", "gerbang-dungeon-ke-99",
            "putri-tidur-dan-serigala", "reinkarnasi-penyihir-gagal", "kontrak-cinta-ceo-dingin"), ids("latest", 1))
    }

    @Test
    fun searchFindsTitlesAndBlankSearchSendsNoRequest() {
        // Search matches any part of the title regardless of case: "naga" finds two comics, and a
        // query containing a space matches it as a phrase.
        assertEquals(listOf("pendekar-lembah-naga", "sumpah-naga-perak"), ids("search/naga", 1))
        assertEquals(listOf("pedang-terakhir-di-utara"), ids("search/Di Utara", 1))
        assertEquals(emptyList<String>(), ids("search/tidak-ada", 1))
        System.setProperty("koma.site.url", "http://127.0.0.1:9") // any request would now fail to connect
        try {
            // An all-space query returns an empty list. Because the base now points at a closed
            // port, the test passing shows that no request was sent.
            assertEquals(emptyList<String>(), ids("search/   ", 1))
        } finally {
            // Restored in finally so the later tests still reach the server even if the assertion
            // fails.
            System.setProperty("koma.site.url", base)
        }
    }

    @Test
    fun typeColorizedAndCompletedListingsHoldOnlyMatchingComics() = runBlocking {
        // type/Manhwa lists only comics of that type, and all four fit on page 1.
        val manhwa = TextDownloader().getComicList("type/Manhwa", 1)
        assertEquals(listOf("akademi-bayangan", "gerbang-dungeon-ke-99", "pedang-terakhir-di-utara", "putri-tidur-dan-serigala"),
            manhwa.map { it.comicId })
        assertTrue(manhwa.all { it.type == "Manhwa" })
        // colorized/1 and colorized/0 split the twelve comics into seven and five. The seven need
        // two pages, so both pages are fetched.
        assertEquals(listOf("akademi-bayangan", "gerbang-dungeon-ke-99", "kontrak-cinta-ceo-dingin", "pedang-terakhir-di-utara",
            "putri-tidur-dan-serigala", "raja-dapur-kekaisaran", "sumpah-naga-perak"), ids("colorized/1", 1, 2))
        // Only page 1 is checked for the colorized flag.
        assertTrue(TextDownloader().getComicList("colorized/1", 1).all { it.colorized })
        assertEquals(listOf("kafe-di-ujung-gang", "pendekar-lembah-naga", "penjaga-mercusuar", "reinkarnasi-penyihir-gagal",
            "surat-dari-bulan-april"), ids("colorized/0", 1, 2))
        val completed = TextDownloader().getComicList("completed", 1)
        assertEquals(listOf("akademi-bayangan", "kafe-di-ujung-gang", "pendekar-lembah-naga", "penjaga-mercusuar",
            "raja-dapur-kekaisaran"), completed.map { it.comicId })
        // Listing cards carry the status as Completed, while the detail pages below give the
        // site's own words, Berjalan or Tamat.
        assertTrue(completed.all { it.status == "Completed" })
    }

    @Test
    fun filterWithTwoGenresKeepsComicsHavingBoth() = runBlocking {
        // Genres combine with AND: only the three comics tagged with both Action and Fantasy are
        // kept.
        val found = TextDownloader().getFilteredList(ComicFilter(genres = listOf("Action", "Fantasy")), 1)
        assertEquals(listOf("gerbang-dungeon-ke-99", "pedang-terakhir-di-utara", "sumpah-naga-perak"), found.map { it.comicId })
        // The three matches fit on one page, so page 2 is empty.
        assertEquals(emptyList<String>(),
            TextDownloader().getFilteredList(ComicFilter(genres = listOf("Action", "Fantasy")), 2).map { it.comicId })
    }

    @Test
    fun popularDropsRepeatsKeepsRanksAndStripsViewsSuffix() = runBlocking {
        val popular = fetchPopularManga(TextDownloader())
        assertEquals(listOf("pedang-terakhir-di-utara", "gerbang-dungeon-ke-99", "akademi-bayangan", "sumpah-naga-perak",
            "reinkarnasi-penyihir-gagal", "putri-tidur-dan-serigala", "kontrak-cinta-ceo-dingin", "pendekar-lembah-naga"),
            popular.map { it.comicId })
        // Rank 6 is missing because that entry repeats a comic already listed and is dropped. The
        // comics after it keep their site ranks (7, 8, 9) instead of moving up.
        assertEquals(listOf(1, 2, 3, 4, 5, 7, 8, 9), popular.map { it.rank })
        with(popular[0]) {
            assertEquals(listOf("Pedang Terakhir di Utara", "512.004", "Chapter 46", "https://catalog.example/manga/pedang-terakhir-di-utara/"),
                listOf(title, views, latestChapter, url))
            // The dot in 512.004 is a thousands separator, so viewsTotal parses it as 512004.
            assertEquals(512004L, viewsTotal)
        }
    }

    @Test
    fun comicDetailMapsStatusAuthorsGenresAndChaptersNewestFirst() = runBlocking {
        val client = TextDownloader().client
        // Kind 1 loads a comic's detail. The input may be a full manga URL or, as with kafe below,
        // a bare slug.
        val pedang = SourceFetchCoroutine(1, "https://catalog.example/manga/pedang-terakhir-di-utara/", client).run() as ComicDetail
        assertEquals(listOf("pedang-terakhir-di-utara", "Pedang Terakhir di Utara", "Berjalan", "Manhwa", "2021", "8.9"),
            listOf(pedang.comicId, pedang.title, pedang.status, pedang.type, pedang.released, pedang.score))
        assertEquals(listOf("Han Seoyul", "Jo Minwoo"), pedang.authors)
        assertEquals(listOf("Action", "Fantasy", "Drama"), pedang.genres)
        // Chapters come newest first, so the six ids run from 46 down to 41.
        assertEquals((46 downTo 41).map { "pedang-terakhir-di-utara-chapter-$it" }, pedang.chapters.map { it.chapterId })
        with(pedang.chapters[0]) {
            assertEquals(listOf("Chapter 46", "https://catalog.example/chapter/pedang-terakhir-di-utara-chapter-46/", "2 jam lalu"),
                listOf(name, url, time))
        }
        // Given only a slug, the detail still fills url with the full manga URL.
        val kafe = SourceFetchCoroutine(1, "kafe-di-ujung-gang", client).run() as ComicDetail
        assertEquals(listOf("Tamat", "https://catalog.example/manga/kafe-di-ujung-gang/"), listOf(kafe.status, kafe.url))
        assertEquals(listOf("Mizuhara Ren"), kafe.authors)
        assertEquals((4 downTo 1).map { "kafe-di-ujung-gang-chapter-$it" }, kafe.chapters.map { it.chapterId })
    }

    @Test
    fun chapterPagesGiveImagesAndNeighbours() = runBlocking {
        val url = "https://catalog.example/chapter/sumpah-naga-perak-chapter-3/"
        // Kind 0 loads a chapter: its title, neighbours and page images.
        val ch = SourceFetchCoroutine(0, url, TextDownloader().client).run() as ChapterContent
        assertEquals(listOf("sumpah-naga-perak-chapter-3", url, "Sumpah Naga Perak", "Chapter 3", "$base/img/cover/sumpah-naga-perak.png"),
            listOf(ch.chapterId, ch.chapterUrl, ch.comicTitle, ch.chapterName, ch.coverUrl))
        assertEquals("https://catalog.example/chapter/sumpah-naga-perak-chapter-2/", ch.prevUrl)
        assertEquals("https://catalog.example/chapter/sumpah-naga-perak-chapter-4/", ch.nextUrl)
        // Page images are served by the local server under the chapter's id, numbered from 1.
        assertEquals((1..3).map { "$base/img/page/sumpah-naga-perak-chapter-3/$it.png" }, ch.imageUrls)
        // The download worker's path: the newest chapter has no next one.
        val last = "https://catalog.example/chapter/sumpah-naga-perak-chapter-5/"
        // The chapter URL is passed twice, with 0 as the last argument, as it stands.
        val newest = TextDownloader().downloadText(last, last, 0)
        // prevUrl is reduced to its id with ChapterKeys.idFromUrl, so the check does not depend on
        // the URL's host.
        assertEquals(listOf("sumpah-naga-perak-chapter-4", null),
            listOf(newest.prevUrl?.let { ChapterKeys.idFromUrl(it, "chapter") }, newest.nextUrl))
        // This chapter has five pages, where chapter 3 above had three.
        assertEquals(5, newest.imageUrls.size)
    }

    @Test
    fun siteStatusesAndEmptyChaptersBecomeSourceExceptions() = runBlocking {
        val client = TextDownloader().client
        // Each case pairs a fetch kind (1 comic, 0 chapter) and an input, given by slug or full
        // URL, with the message the SourceException must carry. The cases are a comic under
        // maintenance, a comic whose chapter list is being updated, a chapter under maintenance
        // and a chapter without page images.
        for ((kind, url, message) in listOf(
            Triple(1, "gerbang-dungeon-ke-99", "Server sedang pemeliharaan. Coba lagi nanti."),
            Triple(1, "https://catalog.example/manga/reinkarnasi-penyihir-gagal/", "Daftar chapter komik sedang diperbarui. Coba lagi sebentar."),
            Triple(0, "akademi-bayangan-chapter-4", "Chapter sedang dalam pemeliharaan. Coba lagi nanti."),
            Triple(0, "https://catalog.example/chapter/raja-dapur-kekaisaran-chapter-3/", "Chapter belum memiliki halaman gambar."),
        )) {
            // runCatching keeps one failing case from ending the loop early. A null exception
            // means run() returned normally, and the next assertion reports that along with the
            // URL.
            val e = runCatching { SourceFetchCoroutine(kind, url, client).run() }.exceptionOrNull()
            assertTrue("$url: $e", e is SourceException)
            assertEquals(message, e!!.message)
        }
    }

    @Test
    fun favouriteUpdatesAlertOnNewChapterWriteBackAndThrottle() = runBlocking {
        // An in-memory database is discarded on close, so these favourites cannot carry over into
        // other tests.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), KomaDatabase::class.java).build()
        try {
            val dao = db.favoriteDao()
            dao.upsert(FavoriteEntity("sumpah-naga-perak", "https://catalog.example/manga/sumpah-naga-perak/", "Sumpah Naga Perak",
                "Manhua", "c", "8.4", latestChapterId = "sumpah-naga-perak-chapter-4", latestChapterName = "Chapter 4"))
            dao.upsert(FavoriteEntity("kontrak-cinta-ceo-dingin", "https://catalog.example/manga/kontrak-cinta-ceo-dingin/", "Kontrak",
                "Manhua", "c", "7.5", latestChapterId = "kontrak-cinta-ceo-dingin-chapter-4", latestChapterName = "Chapter 4"))
            val repo = FavoriteRepository(db, SiteClient())
            // Only sumpah-naga-perak has a newer chapter than the stored one (5 over 4), so it
            // alone raises an alert; kontrak-cinta-ceo-dingin is already at its latest.
            assertEquals(listOf(UpdatedComicAlert("sumpah-naga-perak", "Sumpah Naga Perak", "c", "Manhua",
                "sumpah-naga-perak-chapter-5", "Chapter 5")), repo.checkFavoriteUpdates(false))
            val row = dao.getAllOnce().first { it.comicId == "sumpah-naga-perak" }
            // The new latest chapter is written back, so a later check will not alert on chapter 5
            // again.
            assertEquals(listOf("sumpah-naga-perak-chapter-5", "Chapter 5"), listOf(row.latestChapterId, row.latestChapterName))

            // A favourite added now stays untouched by the throttled call and is filled in by the forced one.
            dao.upsert(FavoriteEntity("pendekar-lembah-naga", "https://catalog.example/manga/pendekar-lembah-naga/", "Pendekar", "Manhua", "c", "7.6"))
            // Run again straight away, the throttled check returns nothing and fetches nothing, so
            // the new favourite's latestChapterId stays null.
            assertEquals(emptyList<UpdatedComicAlert>(), repo.checkFavoriteUpdates(false))
            assertEquals(null, dao.getAllOnce().first { it.comicId == "pendekar-lembah-naga" }.latestChapterId)
            // The forced check fetches every favourite. The new one raises no alert because it had
            // no stored chapter to compare, but its latest chapter is recorded.
            assertEquals(emptyList<UpdatedComicAlert>(), repo.checkFavoriteUpdates(true))
            assertEquals("pendekar-lembah-naga-chapter-4", dao.getAllOnce().first { it.comicId == "pendekar-lembah-naga" }.latestChapterId)
        } finally {
            // Closed in finally so a failed assertion does not leave the database open.
            db.close()
        }
    }
}
