package com.prinodor.reader

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.ClassRule
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What the job tests share: MainActivity under Robolectric with the site stand-in serving, an empty
 * library, the APK-update prompt already answered (MainActivityTest covers it), and a test WorkManager
 * whose work runs only when a test lets it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppJobTest {
    protected val app = ApplicationProvider.getApplicationContext<KomaApp>()

    init {
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        runBlocking {
            app.favoriteRepository.favoriteDao.clearAll()
            app.favoriteRepository.historyDao.clearAll()
            app.favoriteRepository.readChapterDao.clearAll()
            app.favoriteRepository.downloadedChapterDao.clearAll()
            app.skipVersion("1.3.0")
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /** The test WorkManager is bound to this test's application; later test classes get their own. */
    @After
    fun dropTestWorkManager() = WorkManagerImpl.setDelegate(null)

    protected fun waitFor(matcher: SemanticsMatcher, timeoutMillis: Long = 20_000) =
        rule.waitUntil(timeoutMillis) { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }

    /** Waits for what the app does off screen, the main thread running its queued work meanwhile. */
    protected fun waitUntil(timeoutMillis: Long = 20_000, condition: () -> Boolean) =
        rule.waitUntil(timeoutMillis) { rule.waitForIdle(); condition() }

    protected fun waitForText(text: String, substring: Boolean = false) = waitFor(hasText(text, substring))

    protected fun click(matcher: SemanticsMatcher) {
        waitFor(matcher)
        rule.onAllNodes(matcher).onFirst().performClick()
        rule.waitForIdle()
    }

    protected fun clickText(text: String) = click(hasText(text))

    protected fun pressBack() {
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
    }

    /** A bottom-bar item by its label. */
    protected fun tab(label: String) = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab) and hasText(label)

    /** Brings the node into the screen's (outermost) lazy list, searching it from the top. */
    protected fun scrollTo(matcher: SemanticsMatcher) {
        rule.onAllNodes(hasScrollToIndexAction()).onFirst().performScrollToIndex(0).performScrollToNode(matcher)
        rule.waitForIdle()
    }

    /** Home, then the comic's card in "Update Terbaru" (its latest chapter is among the newest), then its detail. */
    protected fun openComicFromLatest(title: String) {
        click(hasContentDescription(title) and hasClickAction())
        waitForText(title)
        waitFor(hasText("Mulai Baca", substring = true))
    }

    /** The detail's chapter list, shown ("Semua") unless it is already, down to the row of [chapter]. */
    protected fun showChapterRow(chapter: String) {
        scrollTo(hasText("Semua") or hasText("Sembunyikan"))
        if (rule.onAllNodes(hasText("Semua")).fetchSemanticsNodes().isNotEmpty()) clickText("Semua")
        scrollTo(hasText(chapter))
    }

    companion object {
        @get:ClassRule @JvmStatic
        val site = SiteStandInRule()
    }
}
