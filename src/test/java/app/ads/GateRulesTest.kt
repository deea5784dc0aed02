/*
 * Checks two rules under Robolectric: a free download recorded on an earlier day is reset rather
 * than counted against today, and the PRO code format the parser accepts.
 */
package app.ads

import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The rules behind the rewarded-ad gate and the PRO code form. */
@RunWith(RobolectricTestRunner::class)
class GateRulesTest {

    @Test
    fun freeDownloadUsedOnAnEarlierDayDoesNotCountToday() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val quota = context.getSharedPreferences("koma_prefs", Context.MODE_PRIVATE)
        // commit writes synchronously, so AdManager reads the old date and one use when it opens
        // koma_prefs.
        quota.edit().putString("quota_date", "2000-01-01").putInt("used_today", 1).commit()
        var shown = 0
        val manager = AdManager(context).apply {
            // The rewarded ad is replaced by one that counts showAd calls, and rewardedReady marks
            // it as loaded. shown stays 0 only if no ad is shown.
            rewardedAd = object : StartAppAd(context) {
                override fun showAd(listener: AdDisplayListener): Boolean = true.also { shown++ }
            }
            rewardedReady = true
        }
        var done = 0
        manager.showRewardedAd(Robolectric.buildActivity(Activity::class.java).setup().get(), false, 1) { done++ }
        // The callback ran once with no ad shown. The stale count was dropped, this download
        // became today's first, and the date moved on, leaving used_today at 1.
        assertEquals(1 to 0, done to shown)
        assertNotEquals("2000-01-01", quota.getString("quota_date", null))
        assertEquals(1, quota.getInt("used_today", 0))
    }

    @Test
    fun proCodeIsKomaDashFourToTwelveCapitalsOrDigits() {
        // Surrounding spaces are trimmed and letters are upper-cased before the format is checked.
        assertEquals("KOMA-AB12", ProUtils.normalizeCode(" koma-ab12 "))
        assertEquals("KOMA-ABCDEFGH2345", ProUtils.normalizeCode("KOMA-ABCDEFGH2345"))
        // A three-character tail, a thirteen-character tail, an underscore, a missing dash, an
        // empty string and null are each rejected with null. The input serves as the assertion
        // message.
        listOf("KOMA-AB1", "KOMA-ABCDEFGH23456", "KOMA-AB_12", "KOMAAB12", "", null).forEach { assertNull(it, ProUtils.normalizeCode(it)) }
    }
}
