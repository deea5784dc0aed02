/*
 * Seeds one chapter download in progress and the dismissed-update preference, then goes from the
 * home card to the detail's full chapter list and the bulk-download sheet. The init block runs
 * while the test object is built, before the compose rule launches MainActivity, so the screen
 * reads the seeded row and preference at start.
 */
package com.prinodor.reader

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.catalog.PrefKeys
import app.catalog.proDataStore
import com.prinodor.reader.data.local.db.entity.DownloadedChapterEntity
import com.prinodor.reader.data.local.db.model.DownloadStatus
import kotlinx.coroutines.runBlocking
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Comic detail, opened from the home screen: MainActivity under Robolectric with the site stand-in serving. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ComicDetailTest {
    private val app = ApplicationProvider.getApplicationContext<KomaApp>()

    init {
        // Chapter 2 of "Sumpah Naga Perak" (5 chapters) is downloading, 3 pages so far; the APK prompt is already dismissed.
        runBlocking {
            // Clearing first leaves the seeded row as the only download row, which the sheet's
            // count below depends on.
            app.favoriteRepository.downloadedChapterDao.clearAll()
            app.favoriteRepository.downloadedChapterDao.upsert(
                DownloadedChapterEntity(
                    "https://catalog.example/chapter/sumpah-naga-perak-chapter-2/", "sumpah-naga-perak", "Sumpah Naga Perak",
                    "Chapter 2", "", pageCount = 3, status = DownloadStatus.DOWNLOADING,
                ),
            )
            app.proDataStore.edit { it[PrefKeys.DISMISSED_UPDATE_VERSION_KEY] = "1.3.0" }
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun rowShowsItsDownloadStateAndTheSheetSelectsTheChaptersNotYetDownloaded() {
        waitFor("Sumpah Naga Perak")
        // The title can match several nodes, so the first one found is clicked.
        rule.onAllNodesWithText("Sumpah Naga Perak")[0].performClick()
        waitFor("Semua")
        // The seeded row's download state appears only after the full list is shown with this
        // button.
        rule.onNodeWithText("Semua").performClick()
        waitFor("Mengunduh (3 hal.)\u2026")

        rule.onNodeWithContentDescription("Unduh banyak chapter").performClick()
        waitFor("Pilih Chapter untuk Diunduh")
        // With nothing picked, the download button is disabled. Picking the chapters not yet
        // downloaded gives 5 chapters minus the 1 seeded as downloading, so 4.
        rule.onNodeWithText("Unduh 0 Chapter").assertIsNotEnabled()
        rule.onNodeWithText("Pilih Belum Diunduh").performClick()
        rule.onNodeWithText("Unduh 4 Chapter").assertIsEnabled()
    }

    /**
     * Polls for up to 20 s until at least one node has exactly this text. On timeout waitUntil
     * throws and the test fails.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(20_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    companion object {
        @get:ClassRule @JvmStatic
        val site = SiteStandInRule()
    }
}
