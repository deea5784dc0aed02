/*
 * Show callbacks for an interstitial that was started with a caller's callback. Completion and
 * failure take the same path: the completion state is never read, the shared AtomicBoolean and
 * callback go to AdManager.runOnce, and the owner then reloads the interstitial so the next show
 * has an ad. Start and click do nothing.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UnityInterstitialCompleteListener implements IUnityAdsShowListener {
    public final AdManager owner;
    public final AtomicBoolean loadingFlag;
    public final Function0<kotlin.Unit> callback;

    public UnityInterstitialCompleteListener(AdManager owner, AtomicBoolean loadingFlag, Function0<kotlin.Unit> callback) {
        this.owner = owner;
        this.loadingFlag = loadingFlag;
        this.callback = callback;
    }

    @Override
public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
		AdManager.runOnce(loadingFlag, callback);
		owner.loadUnityInterstitial();
	}

	@Override
public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
		AdManager.runOnce(loadingFlag, callback);
		owner.loadUnityInterstitial();
	}

	@Override
public final void onUnityAdsShowStart(String placementId) {
	}

	@Override
public final void onUnityAdsShowClick(String placementId) {
	}
}
