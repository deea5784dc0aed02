/*
 * Exercises background work and the rewarded-ad gate on downloads through the AppJobTest screens.
 * The app queues the work, and each test finds it by tag or unique name. It then releases the work
 * with WorkManagerTestInitHelper's test driver, which marks its constraints met so the worker
 * runs. Each test then polls WorkInfo state, the Robolectric notification shadow or the library
 * screen. The ad test puts a StartAppAd subclass that counts its showAd calls into the app's ad
 * manager and marks it ready. The count then tells whether a download went through the ad.
 */
package com.prinodor.reader

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.prinodor.reader.data.local.db.entity.FavoriteEntity
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Background work (job 8) and the rewarded-ad gate in front of downloads (job 9), the ad stand-ins answering. */
class WorkAndAdsJobsTest : AppJobTest() {
    /**
     * A getter, so each use looks the instance up again from the app context instead of holding it
     * in a field.
     */
    private val workManager get() = WorkManager.getInstance(app)

    @Test
    fun chapterDownloadRunsToCompletionAndIsListedInUnduhan() {
        openComicFromLatest("Sumpah Naga Perak")
        showChapterRow("Chapter 5")
        click(chapterRowButton("Chapter 5"))
        val work = awaitDownloads(1).single()
        // Under the test driver, the queued download does not run until its constraints are marked
        // met here.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        // get() blocks on the future, and the wait ends once the worker reports SUCCEEDED.
        waitUntil { workManager.getWorkInfoById(work.id).get()!!.state == WorkInfo.State.SUCCEEDED }

        pressBack()
        click(tab("Pustaka"))
        clickText("Unduhan (1)")
        // The offline page count shows that the worker saved all five pages of Chapter 5.
        waitForText("5 halaman offline")
        rule.onNodeWithText("Chapter 5").assertExists()
    }

    @Test
    fun favouriteUpdateWorkerNotifiesAChapterNewerThanTheStoredOne() {
        // The site's newest chapter of this comic is Chapter 5; the favourite last saw Chapter 4.
        runBlocking {
            app.favoriteRepository.favoriteDao.upsert(FavoriteEntity("sumpah-naga-perak", "https://catalog.example/manga/sumpah-naga-perak/",
                "Sumpah Naga Perak", "Manhua", "", "8.4", latestChapterId = "sumpah-naga-perak-chapter-4", latestChapterName = "Chapter 4"))
        }
        // Granted before the constraints are met below, so the permission is in place when the
        // worker runs.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The app itself queues this unique work, so the wait covers the time before it appears.
        waitUntil { workManager.getWorkInfosForUniqueWork("koma_favorite_updates").get().isNotEmpty() }
        val work = workManager.getWorkInfosForUniqueWork("koma_favorite_updates").get().single()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { notifications.allNotifications.isNotEmpty() }
        // single() also checks that the one favourite produced exactly one notification.
        val extras = notifications.allNotifications.single().extras
        assertEquals("1 komik favorit punya chapter baru", extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Sumpah Naga Perak: Chapter 5", extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun firstDownloadOfTheDayIsFreeAndTheSecondShowsARewardedAd() {
        openComicFromLatest("Sumpah Naga Perak")
        showChapterRow("Chapter 4")
        // Set up before the first click, so both downloads face the same ready ad.
        val ad = readyRewardedAd()
        click(chapterRowButton("Chapter 5"))
        awaitDownloads(1)
        // No show after the first download, so it was queued without the ad.
        assertEquals(0, ad.shown)
        click(chapterRowButton("Chapter 4"))
        awaitDownloads(2)
        // The second download was still queued, as awaitDownloads(2) shows, and the ad was shown
        // exactly once on the way.
        assertEquals(1, ad.shown)
    }

    /** The download button of a chapter row on the detail screen (its only button). */
    private fun chapterRowButton(chapter: String) = hasClickAction() and hasAnyAncestor(hasText(chapter))

    /** A rewarded Start.io ad made ready in the app's ad manager; it counts its shows. */
    private fun readyRewardedAd() = CountingAd(app).also {
        // Replaces the manager's ad and sets its ready flag, so the gate sees a usable ad without
        // loading one.
        app.adManager.rewardedAd = it
        app.adManager.rewardedReady = true
    }

    private class CountingAd(context: Context) : StartAppAd(context) {
        var shown = 0

        /**
         * Counts first, then hands on to StartAppAd's own showAd, so the caller gets that method's
         * return value.
         */
        override fun showAd(listener: AdDisplayListener): Boolean {
            shown++
            return super.showAd(listener)
        }
    }

    /** The chapter downloads queued so far, once there are [count]. */
    private fun awaitDownloads(count: Int): List<WorkInfo> {
        // Polls until exactly count entries carry the koma_download tag; more than count keeps it
        // waiting until waitUntil gives up.
        waitUntil { workManager.getWorkInfosByTag("koma_download").get().size == count }
        // Queried again after the wait and returned whatever their states, queued or finished.
        return workManager.getWorkInfosByTag("koma_download").get()
    }
}
