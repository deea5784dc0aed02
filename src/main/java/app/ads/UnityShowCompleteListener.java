/*
 * Show callbacks that only report back to the caller. Completion and failure both pass the shared
 * AtomicBoolean and callback to AdManager.runOnce. Unlike the owner-bound show listeners, they
 * request no reload, because they hold no AdManager. Start and click are ignored.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UnityShowCompleteListener implements IUnityAdsShowListener {
    public final AtomicBoolean loadingFlag;
    public final Function0<kotlin.Unit> callback;

    public UnityShowCompleteListener(AtomicBoolean loadingFlag, Function0<kotlin.Unit> callback) {
        this.loadingFlag = loadingFlag;
        this.callback = callback;
    }

    @Override
public final void onUnityAdsShowStart(String placementId) {
	}

	@Override
public final void onUnityAdsShowClick(String placementId) {
	}

	@Override
public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
		AdManager.runOnce(loadingFlag, callback);
	}

	@Override
public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
		AdManager.runOnce(loadingFlag, callback);
	}
}
