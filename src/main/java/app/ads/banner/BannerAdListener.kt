/*
 * Listener of the Start.io banner under the explore and catalogue screens, built as
 * BannerAdListener(banner, adsController, state, 4) (CallbackLambda kind 3; the controller is the
 * AdManager). A received ad marks the banner loaded and shows it; a failed one hides it. Each of
 * these, and a click, goes into the "Ban:" field of the Start.io status line through setStatus.
 */
package app.ads.banner

import android.util.Log
import android.view.View
import androidx.compose.runtime.MutableState
import app.ads.AdManager
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.ads.banner.BannerListener

class BannerAdListener(
    private val banner: Banner,
    private val manager: AdManager,
    private val loaded: MutableState<Boolean>,
    private val kind: Int, // 4 = the banner under the explore screens, the only one
) : BannerListener {
    override fun onReceiveAd(view: View) {
        banner.visibility = View.VISIBLE
        loaded.value = true
        manager.setStatus("Start.io", "Banner dimuat")
        Log.d("KomaAds", "Start.io banner $kind loaded")
    }

    override fun onFailedToReceiveAd(view: View) {
        // The slot is hidden and its space given back; no message comes with the failure.
        banner.visibility = View.GONE
        loaded.value = false
        manager.setStatus("Start.io", "No Fill")
        Log.w("KomaAds", "Start.io banner $kind failed")
    }

    override fun onClick(view: View) {
        manager.setStatus("Start.io", "Banner diklik")
    }
}
