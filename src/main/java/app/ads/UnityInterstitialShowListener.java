/*
 * Show callbacks for a Unity interstitial that keep the owner supplied with ads. Whether the show
 * completes or fails, the owner is asked to load the next interstitial, so a fresh ad is requested
 * after every attempt. The start of a show is only logged, and clicks are ignored.
 */
package app.ads;

import android.util.Log;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityInterstitialShowListener implements IUnityAdsShowListener {
    public final AdManager owner;

    public UnityInterstitialShowListener(AdManager owner) {
        this.owner = owner;
    }

    @Override
public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
		owner.loadUnityInterstitial();
	}

	@Override
public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
		Log.w("KomaAds", "Unity interstitial show failed: " + error + " " + message);
		owner.loadUnityInterstitial();
	}

	@Override
public final void onUnityAdsShowStart(String placementId) {
		Log.d("KomaAds", "Unity interstitial displayed");
	}

	@Override
public final void onUnityAdsShowClick(String placementId) {
	}
}
