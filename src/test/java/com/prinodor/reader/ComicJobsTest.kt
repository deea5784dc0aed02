package com.prinodor.reader

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import reader.ui.ReaderViewModel
import reader.ui.ReaderViewModelFactory

/** Comic detail, reader and library (jobs 4, 5 and 6) on "Sumpah Naga Perak" (5 chapters of 4, 5, 3, 4 and 5 pages). */
class ComicJobsTest : AppJobTest() {

    @Test
    fun detailShowsHeaderTogglesFavouriteAndOrderAndMarksReadChapters() {
        openComicFromLatest("Sumpah Naga Perak")
        rule.onNodeWithText("8.4 · 5 chapter").assertExists()
        rule.onNodeWithText("Penulis: Lin Qiaomu").assertExists()
        clickText("Simpan")
        clickText("Tersimpan")
        waitForText("Simpan")

        showChapterRow("Chapter 5")
        assertEquals("Chapter 5", chapterRows().first())
        clickText("Terbaru dulu")
        waitForText("Terlama dulu")
        assertEquals("Chapter 1", chapterRows().first())

        // Chapter 2, then the one before it: the last opened is marked so, the other one read.
        showChapterRow("Chapter 2")
        clickText("Chapter 2")
        waitForText("1/5")
        click(hasContentDescription("Chapter sebelumnya"))
        awaitReadingSaved("Chapter 1")
        click(hasContentDescription("Kembali"))
        waitForText("Lanjut Chapter 1")
        showChapterRow("Chapter 3")
        assertEquals(listOf("Last Opened", "Dibaca", "Belum dibuka"), listOf("Chapter 1", "Chapter 2", "Chapter 3").map { rowStatus(it) })
    }

    @Test
    fun readerOpensAChapterWithItsPagesMovesToTheNextAndSavesHistory() {
        openComicFromLatest("Sumpah Naga Perak")
        clickText("Mulai Baca (Chapter 1)")
        waitForText("1/4")
        rule.onNodeWithText("Chapter 1").assertExists()
        click(hasContentDescription("Chapter berikutnya"))
        waitForText("1/5")
        rule.onNodeWithText("Chapter 2").assertExists()
        awaitReadingSaved("Chapter 2")
        click(hasContentDescription("Kembali"))
        waitForText("Lanjut Chapter 2")
    }

    /** The reader's next or previous chapter asked for while one still loads: the new one shows, with no error. */
    @Test
    fun aChapterAskedForWhileAnotherLoadsShowsWithoutAnError() {
        val chapters = runBlocking { app.textDownloader.getChapters("sumpah-naga-perak") }
        val reader = ReaderViewModelFactory(chapters[0].url, "sumpah-naga-perak", "Sumpah Naga Perak", "", "", app.textDownloader,
            app.favoriteRepository, app.favoriteRepository.downloadedChapterDao, app.userPreferencesRepository).create(ReaderViewModel::class.java)
        reader.loadChapter(chapters[1].url)
        waitUntil { reader.uiState.value.pages.isNotEmpty() }
        assertEquals(null, reader.uiState.value.error)
    }

    @Test
    fun libraryCountsFavouritesAndHistoryAndRemovesAHistoryEntry() {
        openComicFromLatest("Sumpah Naga Perak")
        clickText("Simpan")
        clickText("Mulai Baca (Chapter 1)")
        awaitReadingSaved("Chapter 1")
        click(hasContentDescription("Kembali"))
        waitForText("Lanjut Chapter 1")
        pressBack()
        click(tab("Pustaka"))
        waitForText("Favorit (1)")
        clickText("Riwayat (1)")
        waitFor(hasText("Sumpah Naga Perak") and hasClickAction())
        // The row's delete button: its only button without a label.
        click(hasClickAction() and hasAnyAncestor(hasText("Sumpah Naga Perak")) and SemanticsMatcher("has no text") { SemanticsProperties.Text !in it.config })
        waitForText("Riwayat (0)")
        rule.onNodeWithText("Riwayat baca masih kosong").assertExists()
        rule.onNodeWithText("Favorit (1)").assertExists()
    }

    /** The reader stores the chapter opened in the comic's history row (a leave before that would drop it). */
    private fun awaitReadingSaved(chapter: String) =
        waitUntil { runBlocking { app.favoriteRepository.historyDao.getByComicId("sumpah-naga-perak") }?.lastChapterName == chapter }

    /** The chapter rows' names, top to bottom. */
    private fun chapterRows(): List<String> = rows(hasText("Chapter ", substring = true)).sortedBy { it.first }.map { it.second[0] }

    /** The read marker under a chapter row's name. */
    private fun rowStatus(chapter: String): String = rows(hasText(chapter)).single().second[1]

    /** Chapter rows (a name over a read marker, then the subtitle when there is one) with their tops. */
    private fun rows(matcher: SemanticsMatcher) = rule.onAllNodes(hasClickAction() and matcher).fetchSemanticsNodes()
        .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }?.takeIf { it.size >= 2 }?.let { node.boundsInRoot.top to it } }
}
