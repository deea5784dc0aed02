/*
 * Handles the Unity Ads initialisation result for an AdManager. On success it publishes true to
 * the owner's init state, marks both interstitial and rewarded status as ready, and refreshes the
 * status log. Only then does it start loading both ad types. On failure it stores one combined
 * error status for both ad types and loads nothing.
 */
package app.ads;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.util.Log;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitListener implements IUnityAdsInitializationListener {
    public final AdManager owner;
    public final String logTag;

    public UnityInitListener(AdManager owner, String logTag) {
        this.owner = owner;
        this.logTag = logTag;
    }

    @Override
public final void onInitializationComplete() {
		MutableStateFlow<Boolean> state = owner.initState;
		Boolean value = true;
		state.setValue(value);
		owner.unityInterstitialStatus = "SDK siap";
		owner.unityRewardedStatus = "SDK siap";
		owner.updateStatusLog();
		Log.d("KomaAds", "Unity Ads initialized (" + logTag + ")");
		owner.loadUnityInterstitial();
		owner.loadUnityRewarded();
	}

    @Override
public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
		// The error may be null, so its name is read only when it is present.
		owner.unityInterstitialStatus = "Init gagal: " + AdManager.combineErrors(error != null ? error.name() : null, message);
		owner.unityRewardedStatus = owner.unityInterstitialStatus;
		owner.updateStatusLog();
		Log.w("KomaAds", "Unity init failed: " + error + " " + message);
	}
}
