package com.prinodor.reader

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Home and Explore (jobs 2 and 3) as a user sees them, the site stand-in's data behind them; on a screen
 * that shows a listing's cards two by two.
 */
@Config(qualifiers = "w360dp-h800dp")
class BrowseJobsTest : AppJobTest() {

    @Test
    fun homeShowsPopularLatestAndCompletedComicsAndOpensOne() {
        // The ranking's first comic (marked #1), the comic with the second newest chapter (fourth in the
        // ranking, out of the popular row's view), and a completed one.
        waitFor(hasText("Pedang Terakhir di Utara") and hasContentDescription("#1"))
        waitFor(hasContentDescription("Sumpah Naga Perak") and hasClickAction())
        rule.onAllNodes(hasScrollAction()).onFirst().performTouchInput { swipeUp() }
        click(hasContentDescription("Kafe di Ujung Gang") and hasClickAction())
        waitForText("7.8 · 4 chapter")
        rule.onNodeWithText("Penulis: Mizuhara Ren").assertExists()
        rule.onNodeWithText("Tamat").assertExists()
    }

    @Test
    fun searchCatalogueButtonAndFilterListOnlyMatchingComics() {
        click(tab("Jelajah"))
        search("naga")
        waitForText("Hasil: \"naga\"")
        waitFor(hasContentDescription("Sumpah Naga Perak") and hasClickAction())
        assertEquals(setOf("Sumpah Naga Perak", "Pendekar Lembah Naga"), comicsShown())

        search("zzz")
        waitForText("Tidak ditemukan")

        clickText("Hapus")
        clickText("Manhwa")
        waitFor(hasContentDescription("Putri Tidur dan Serigala") and hasClickAction())
        assertEquals(setOf("Pedang Terakhir di Utara", "Akademi Bayangan", "Gerbang Dungeon ke-99", "Putri Tidur dan Serigala"), comicsShown())

        click(hasContentDescription("Kembali"))
        click(hasContentDescription("Filter"))
        click(hasText("Manhwa") and checkbox)
        click(hasText("Tamat") and checkbox)
        rule.onNodeWithText("Terapkan").performScrollTo().performClick()
        waitForText("Hasil Filter (2 aktif)")
        waitFor(hasContentDescription("Akademi Bayangan") and hasClickAction())
        assertEquals(setOf("Akademi Bayangan"), comicsShown())
    }

    /** Comic cards on screen, named by the title they are described by, out of the site data's titles. */
    private fun comicsShown(): Set<String> =
        comicTitles.filter { rule.onAllNodes(hasContentDescription(it) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }.toSet()

    private val comicTitles = JSONObject(File("stubs/site/site-data.json").readText()).getJSONArray("comics")
        .let { list -> List(list.length()) { list.getJSONObject(it).getString("title") } }

    private val checkbox = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox)

    /** Types into the search field and sends it with the keyboard's search key. */
    private fun search(text: String) {
        rule.onNode(hasSetTextAction()).run { performTextReplacement(text); performImeAction() }
        rule.waitForIdle()
    }
}
