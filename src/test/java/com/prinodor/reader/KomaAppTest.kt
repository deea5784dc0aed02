/*
 * Checks the ad manager once Robolectric has created the app: its init flag is set, its status log
 * reads as expected, and a second onCreate leaves a hand-set banner status unchanged.
 */
package com.prinodor.reader

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KomaAppTest {

    @Test
    fun startStartsBothAdSdksOnceAndRecordsTheirStatuses() {
        val app = ApplicationProvider.getApplicationContext<KomaApp>()
        val ads = app.adManager
        assertTrue(ads.initStateFlow.value)
        assertEquals(
            "Start.io [Int: Init, Ban: SDK siap] · Unity [Int: Iklan siap, Rew: Iklan siap, Ban: Menunggu]",
            ads.logFlow.value,
        )
        // A second start does not initialise the SDKs again.
        ads.appodealBannerStatus = "x"
        // Runs startup again on the same app instance, so any re-initialisation would overwrite
        // the "x".
        app.onCreate()
        assertEquals("x", ads.appodealBannerStatus)
    }
}
