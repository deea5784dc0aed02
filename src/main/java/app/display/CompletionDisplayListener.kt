/*
 * Ends a Start.io rewarded show loaded on demand by RewardedShowListener: once the ad is closed,
 * or was never displayed, the caller's onDone runs through runOnce. Nothing is reloaded.
 */
package app.display

import app.ads.AdManager
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import java.util.concurrent.atomic.AtomicBoolean

internal class CompletionDisplayListener(
    private val invoked: AtomicBoolean,
    private val onDone: () -> Unit,
) : AdDisplayListener {
    override fun adHidden(ad: Ad?) = AdManager.runOnce(invoked, onDone)

    override fun adNotDisplayed(ad: Ad?) = AdManager.runOnce(invoked, onDone)
}
