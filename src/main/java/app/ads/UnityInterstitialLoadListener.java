/*
 * Load callbacks for the Unity interstitial that write the result into the owner's shared fields.
 * Both paths clear unityInterstitialLoading, so another load may be started. Success sets the
 * ready flag and a ready status text. Failure clears ready and stores the combined error as the
 * status. Either path then refreshes the owner's status log.
 */
package app.ads;

import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityInterstitialLoadListener implements IUnityAdsLoadListener {
    public final AdManager owner;

    public UnityInterstitialLoadListener(AdManager owner) {
        this.owner = owner;
    }

    @Override
public final void onUnityAdsAdLoaded(String placementId) {
		AdManager owner = this.owner;
		owner.unityInterstitialLoading = false;
		owner.unityInterstitialReady = true;
		owner.unityInterstitialStatus = "Iklan siap";
		owner.updateStatusLog();
		Log.d("KomaAds", "Unity interstitial ready: " + placementId);
	}

	@Override
public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
		AdManager owner = this.owner;
		owner.unityInterstitialLoading = false;
		owner.unityInterstitialReady = false;
		owner.unityInterstitialStatus = AdManager.combineErrors(error != null ? error.name() : null, message);
		owner.updateStatusLog();
		Log.w("KomaAds", "Unity interstitial failed (" + placementId + "): " + error + " " + message);
	}
}
