/*
 * Show callbacks for a rewarded ad that was started with a caller's callback. Completion and
 * failure are handled alike: the completion state is never inspected, the callback goes through
 * AdManager.runOnce with the shared AtomicBoolean, and the owner is then asked to load the next
 * rewarded ad. Start and click are ignored.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UnityRewardedShowListener implements IUnityAdsShowListener {
    public final AdManager owner;
    public final AtomicBoolean loadingFlag;
    public final Function0<kotlin.Unit> callback;

    public UnityRewardedShowListener(AdManager owner, AtomicBoolean loadingFlag, Function0<kotlin.Unit> callback) {
        this.owner = owner;
        this.loadingFlag = loadingFlag;
        this.callback = callback;
    }

    @Override
public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
		AdManager.runOnce(loadingFlag, callback);
		owner.loadUnityRewarded();
	}

	@Override
public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
		AdManager.runOnce(loadingFlag, callback);
		owner.loadUnityRewarded();
	}

	@Override
public final void onUnityAdsShowStart(String placementId) {
	}

	@Override
public final void onUnityAdsShowClick(String placementId) {
	}
}
