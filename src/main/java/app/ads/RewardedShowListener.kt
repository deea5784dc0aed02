/*
 * Handles the on-demand rewarded load that AdManager.showRewardedAd starts when nothing is ready.
 * A loaded ad is shown at once. A failed load hands over to a Unity rewarded load when Unity is
 * initialized, and otherwise onDone runs through runOnce.
 */
package app.ads

import android.app.Activity
import app.display.CompletionDisplayListener
import com.startapp.sdk.adsbase.Ad
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdEventListener
import com.unity3d.ads.UnityAds
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Listener untuk memuat rewarded cadangan. Jika berhasil dimuat, langsung tampilkan;
 * jika gagal dimuat, fallback ke Unity rewarded bila sudah initialize.
 */
internal class RewardedShowListener(
    private val startAppAd: StartAppAd,
    private val invoked: AtomicBoolean,
    private val onDone: () -> Unit,
    private val activity: Activity,
) : AdEventListener {
    override fun onReceiveAd(ad: Ad) {
        startAppAd.setVideoListener(VideoCompletionListener(invoked, onDone, 1))
        val shown = runCatching { startAppAd.showAd(CompletionDisplayListener(invoked, onDone)) }.getOrDefault(false)
        // If showAd returns false or throws, nothing is on screen, so onDone runs here, guarded by
        // the shared invoked flag.
        if (!shown) AdManager.runOnce(invoked, onDone)
    }

    override fun onFailedToReceiveAd(ad: Ad?) {
        // fallback ke Unity rewarded
        if (UnityAds.isInitialized()) {
            // On this path the method never calls onDone itself; completion is left to
            // UnityRewardedLoadAndShowListener.
            UnityAds.load(AdManager.UNITY_REWARDED_ID, UnityRewardedLoadAndShowListener(activity, invoked, onDone))
            return
        }

        AdManager.runOnce(invoked, onDone)
    }
}
