/*
 * Carries the result of a Start.io load back into AdManager's flags. Kind 0 updates the
 * interstitial flags and its status line, and any other kind updates only the rewarded flags and
 * the log.
 */
package app.ads

import android.util.Log
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

/**
 * Listener untuk lifecycle load (interstitial/rewarded).
 */
internal class AdLoadListener(
    private val manager: AdManager,
    private val kind: Int, // 0 = interstitial, 1 = rewarded
) : AdEventListener {
    override fun onReceiveAd(received: Ad) {
        when (kind) {
            0 -> {
                // Clearing the loading flag matters because loadInterstitial returns early while
                // it is set. The ready flag is what lets showRewardedAd choose this ad.
                manager.interstitialLoading = false
                manager.interstitialReady = true
                manager.appodealInterstitialStatus = "Iklan siap"
                manager.updateStatusLog()

                Log.d("KomaAds", "Start.io interstitial ready")
            }

            else -> {
                manager.rewardedLoading = false
                manager.rewardedReady = true
                Log.d("KomaAds", "Start.io rewarded ready")
            }
        }
    }

    override fun onFailedToReceiveAd(ad: Ad?) {
        when (kind) {
            0 -> {
                manager.interstitialLoading = false
                // Ready is cleared along with loading, so the next loadInterstitial call starts a
                // fresh load.
                manager.interstitialReady = false
                // Uses the ad's error message cut to 120 characters, or "No Fill" when the ad is
                // null or its message is blank.
                manager.appodealInterstitialStatus =
                    ad
                        ?.errorMessage
                        ?.takeIf { it.isNotBlank() }
                        ?.let { it.take(120) }
                        ?: "No Fill"
                manager.updateStatusLog()
                Log.w("KomaAds", "Start.io interstitial failed: ${ad?.errorMessage}")
            }

            else -> {
                manager.rewardedLoading = false
                manager.rewardedReady = false
                Log.w("KomaAds", "Start.io rewarded failed: ${ad?.errorMessage}")
            }
        }
    }
}
