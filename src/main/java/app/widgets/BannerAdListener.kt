/*
 * Listener of the Unity banner (the "Banner_Android" placement) under the explore and catalogue
 * screens, built as BannerAdListener(adState, loaded) (ContentLambda kind 1; the ad state is the
 * AdManager). The loaded flag says whether the banner shows: set when it loads, cleared when it
 * fails, which hides it. Each of these, and a click, goes into the "Ban:" field of the Unity
 * status line through setStatus.
 */
package app.widgets

import android.util.Log
import androidx.compose.runtime.MutableState
import app.ads.AdManager
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView

class BannerAdListener(
    private val adState: AdManager,
    private val loaded: MutableState<Boolean>,
) : BannerView.IListener {
    override fun onBannerLoaded(bannerAdView: BannerView) {
        loaded.value = true
        adState.setStatus("Unity", "Banner dimuat")
        Log.d("KomaAds", "Unity banner loaded")
    }

    override fun onBannerFailedToLoad(bannerAdView: BannerView, errorInfo: BannerErrorInfo?) {
        loaded.value = false
        // The SDK's message, or "No Fill" when there is none.
        adState.setStatus("Unity", AdManager.combineErrors(null, errorInfo?.errorMessage))
        Log.w("KomaAds", "Unity banner failed: ${errorInfo?.errorMessage}")
    }

    override fun onBannerClick(bannerAdView: BannerView) {
        adState.setStatus("Unity", "Banner diklik")
    }
}
