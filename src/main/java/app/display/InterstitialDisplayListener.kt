/*
 * Ends a Start.io interstitial show that AdManager.showRewardedAd started: once the ad is closed, or
 * was never displayed, the caller's onDone runs through runOnce and the next interstitial is loaded.
 */
package app.display

import android.app.Activity
import app.ads.AdManager
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import java.util.concurrent.atomic.AtomicBoolean

internal class InterstitialDisplayListener(
    private val manager: AdManager,
    private val activity: Activity,
    private val invoked: AtomicBoolean,
    private val onDone: () -> Unit,
) : AdDisplayListener {
    override fun adHidden(ad: Ad?) = finish()

    override fun adNotDisplayed(ad: Ad?) = finish()

    private fun finish() {
        AdManager.runOnce(invoked, onDone)
        manager.loadInterstitial(activity)
    }
}
