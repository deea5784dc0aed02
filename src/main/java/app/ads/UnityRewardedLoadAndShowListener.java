/*
 * Load callbacks for a load-then-show rewarded request. When the ad loads, it is shown at once on
 * the held activity at the fixed "Rewarded_Android" placement, and the placementId argument is
 * ignored. The show uses a UnityShowCompleteListener that shares this listener's flag and
 * callback. If loading fails, the callback goes straight through AdManager.runOnce.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UnityRewardedLoadAndShowListener implements IUnityAdsLoadListener {
    public final Activity activity;
    public final AtomicBoolean loadingFlag;
    public final Function0<kotlin.Unit> callback;

    public UnityRewardedLoadAndShowListener(Activity activity, AtomicBoolean loadingFlag, Function0<kotlin.Unit> callback) {
        this.activity = activity;
        this.loadingFlag = loadingFlag;
        this.callback = callback;
    }

    @Override
public final void onUnityAdsAdLoaded(String placementId) {
		UnityShowCompleteListener unityShowCompleteListener = new UnityShowCompleteListener(loadingFlag, callback);
		UnityAds.show(activity, "Rewarded_Android", unityShowCompleteListener);
	}

	@Override
public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError loadError, String message) {
		AdManager.runOnce(loadingFlag, callback);
	}
}
