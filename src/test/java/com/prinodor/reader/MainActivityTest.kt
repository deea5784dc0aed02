/*
 * Checks the start screen against rows seeded before MainActivity launches: two favourites, one
 * history row, and no dismissed-update preference, so the update prompt appears. The tests cover
 * the four bottom-bar tabs, the Pustaka badge count, the prompt and its "Nanti" answer, and the
 * favourite-update work that the app schedules through WorkManager. Each wait allows up to 20 s,
 * because the screen and the work follow the launch rather than being ready at once.
 */
package com.prinodor.reader

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.datastore.preferences.core.edit
import app.catalog.PrefKeys
import app.catalog.proDataStore
import com.prinodor.reader.data.local.db.entity.FavoriteEntity
import com.prinodor.reader.data.local.db.entity.HistoryEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start screen: MainActivity under Robolectric with the site stand-in serving. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = ApplicationProvider.getApplicationContext<KomaApp>()

    init {
        // Rows saved through the repositories before the screen starts: a favourite whose newest
        // chapter is not the one last read counts for the Pustaka badge, one already read does not.
        runBlocking {
            // Clearing both tables first means the badge counts only the two favourites seeded
            // here.
            app.favoriteRepository.favoriteDao.clearAll()
            app.favoriteRepository.historyDao.clearAll()
            app.favoriteRepository.favoriteDao.upsert(FavoriteEntity("naga", "u", "Naga", "Manga", "", "", latestChapterId = "naga-chapter-5"))
            app.favoriteRepository.favoriteDao.upsert(FavoriteEntity("rubah", "u", "Rubah", "Manhwa", "", "", latestChapterId = "rubah-chapter-2"))
            // This history row's chapter id equals the rubah favourite's latestChapterId, so that
            // favourite counts as read. The naga favourite has no history row, so it counts as
            // unread, and the expected badge is 1.
            app.favoriteRepository.historyDao.upsert(HistoryEntity("rubah", "u", "Rubah", "Manhwa", "", "c", "rubah-chapter-2", "Chapter 2"))
            app.proDataStore.edit { it.remove(PrefKeys.DISMISSED_UPDATE_VERSION_KEY) }
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun showsTheFourTabsAndSwitchesToExplore() {
        rule.waitForIdle()
        listOf("Beranda", "Jelajah", "Pustaka", "Pengaturan").forEach { rule.onNode(tab(it)).assertExists() }
        rule.onNode(tab("Beranda")).assertIsSelected()
        rule.onNode(tab("Jelajah")).performClick()
        rule.waitForIdle()
        rule.onNode(tab("Jelajah")).assertIsSelected()
    }

    @Test
    fun pustakaBadgeCountsFavouritesWithUnreadChapters() {
        // The badge's text is not merged into the tab, so both matchers use the unmerged tree. The
        // tab is then found by a descendant holding its label.
        val badge = hasText("1") and hasAnyAncestor(tab("Pustaka", useUnmergedTree = true))
        rule.waitUntil(20_000) { rule.onAllNodes(badge, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun newerApkFromTheServerShowsThePromptAndNantiSkipsIt() {
        rule.waitUntil(20_000) { rule.onAllNodesWithText("Nanti").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Versi 1.3.0").assertExists()
        rule.onNodeWithText("Nanti").performClick()
        // The dismissal is written to DataStore asynchronously, so the test waits until "1.3.0" is
        // stored before checking that the prompt is gone.
        rule.waitUntil(20_000) { runBlocking { app.proDataStore.data.first()[PrefKeys.DISMISSED_UPDATE_VERSION_KEY] } == "1.3.0" }
        rule.waitForIdle()
        assertEquals(0, rule.onAllNodesWithText("Nanti").fetchSemanticsNodes().size)
    }

    @Test
    fun favouriteUpdateChecksAreScheduledWhileNotificationsAreOn() {
        // Reads the states of the unique work named koma_favorite_updates. A single ENQUEUED entry
        // means the check is scheduled.
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("koma_favorite_updates").get().map { it.state } }
        rule.waitUntil(20_000) { work() == listOf(WorkInfo.State.ENQUEUED) }
        try {
            // Turning notifications off must cancel that work. The finally block turns them back
            // on even if the wait times out.
            runBlocking { app.userPreferencesRepository.setNotifyComicUpdates(false) }
            rule.waitUntil(20_000) { work() == listOf(WorkInfo.State.CANCELLED) }
        } finally {
            runBlocking { app.userPreferencesRepository.setNotifyComicUpdates(true) }
        }
    }

    /** A bottom-bar item: its label is merged into it, or (unmerged) lies below it. */
    private fun tab(label: String, useUnmergedTree: Boolean = false) = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab) and
        (if (useUnmergedTree) hasAnyDescendant(hasText(label)) else hasText(label))

    companion object {
        @get:ClassRule @JvmStatic
        val site = SiteStandInRule()
    }
}
