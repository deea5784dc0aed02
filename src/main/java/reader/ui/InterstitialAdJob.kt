/*
 * Decides once per loaded chapter whether to show an interstitial ad. It reads the reader state,
 * records the chapter URL in lastAdKey so each chapter is counted only once, then counts chapters
 * on the shared AdManager. It tries the primary ad first and a fallback placement second, and asks
 * the manager to refresh its ads whenever neither was shown.
 */
package reader.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import app.adlisteners.AdShowListener
import app.ads.AdManager
import app.ads.UnityInterstitialShowListener
import com.unity3d.ads.UnityAds

class InterstitialAdJob(
    private val adManager: AdManager?,
    private val context: Context,
    private val adsDisabled: Boolean,
    private val stateFlow: MutableState<ReaderUiState>,
    private val lastAdKey: MutableState<String?>,
) {
    suspend fun run() {
        val state = stateFlow.value
        if (state.isLoading || state.pages.isEmpty() || state.chapterUrl.isBlank()) return
        // The chapter is recorded before the manager and activity checks. A chapter seen while ads
        // are unavailable is therefore never counted later.
        if (lastAdKey.value == state.chapterUrl) return
        
        lastAdKey.value = state.chapterUrl
        val manager = adManager ?: return
        val activity = context as? Activity
        if (adsDisabled || activity == null || activity.isFinishing || activity.isDestroyed) return

        // Example with 60s passed since the last ad: a count of 1 shows nothing, 2 shows an ad, 3
        // shows nothing, and 4 shows one.
        manager.retryCount++
        val now = System.currentTimeMillis()
        // Every second chapter, at most once per minute.
        val shouldShow = manager.retryCount >= 2 && manager.retryCount % 2 == 0 &&
                (manager.lastShownAt <= 0L || now - manager.lastShownAt >= 60_000L)

        if (shouldShow) {
            val ad = manager.interstitialAd
            if (ad != null && manager.interstitialReady) {
                // The ready flags are cleared and the timestamp is stamped before showing, so a
                // failed or thrown show never reuses this ad object.
                manager.interstitialReady = false
                manager.interstitialAd = null
                manager.lastShownAt = now
                val shown = runCatching {
                    ad.showAd(AdShowListener(manager, activity))
                }.getOrDefault(false)
                if (shown) return
            }

            if (UnityAds.isInitialized() && manager.unityInterstitialReady) {
                manager.unityInterstitialReady = false
                manager.lastShownAt = now
                runCatching {
                    UnityAds.show(
                        activity,
                        "Interstitial_Android",
                        UnityInterstitialShowListener(manager)
                    )
                }.onSuccess { return }
            }
        }

        // Reached whenever no show succeeded, including when this chapter is not eligible.
        manager.refreshAds(activity)
    }
}
