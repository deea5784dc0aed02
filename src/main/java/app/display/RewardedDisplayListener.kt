/*
 * Ends a Start.io rewarded show that AdManager.showRewardedAd started: once the ad is closed, or
 * was never displayed, the caller's onDone runs through runOnce and the next rewarded is loaded.
 */
package app.display

import android.app.Activity
import app.ads.AdManager
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import java.util.concurrent.atomic.AtomicBoolean

internal class RewardedDisplayListener(
    private val manager: AdManager,
    private val activity: Activity,
    private val invoked: AtomicBoolean,
    private val onDone: () -> Unit,
) : AdDisplayListener {
    override fun adHidden(ad: Ad?) = finish()

    override fun adNotDisplayed(ad: Ad?) = finish()

    private fun finish() {
        AdManager.runOnce(invoked, onDone)
        manager.loadRewarded(activity)
    }
}
