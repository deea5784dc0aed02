/*
 * Load callbacks for the Unity rewarded ad that record the outcome on the owner. Both paths clear
 * unityRewardedLoading, so another load can be issued. Success sets unityRewardedReady and a ready
 * status text. Failure clears ready and stores the text from combineErrors. Each path ends by
 * refreshing the owner's status log.
 */
package app.ads;

import android.util.Log;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityRewardedLoadListener implements IUnityAdsLoadListener {
    public final AdManager owner;

    public UnityRewardedLoadListener(AdManager owner) {
        this.owner = owner;
    }

    @Override
public final void onUnityAdsAdLoaded(String placementId) {
		AdManager owner = this.owner;
		owner.unityRewardedLoading = false;
		owner.unityRewardedReady = true;
		owner.unityRewardedStatus = "Iklan siap";
		owner.updateStatusLog();
		Log.d("KomaAds", "Unity rewarded ready: " + placementId);
	}

	@Override
public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError loadError, String message) {
		AdManager owner = this.owner;
		owner.unityRewardedLoading = false;
		owner.unityRewardedReady = false;
		owner.unityRewardedStatus = AdManager.combineErrors(loadError != null ? loadError.name() : null, message);
		owner.updateStatusLog();
		Log.w("KomaAds", "Unity rewarded failed (" + placementId + "): " + loadError + " " + message);
	}
}
