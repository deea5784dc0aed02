/*
 * Wraps an AppOpenAdLoadCallback so it can be passed wherever the SDK expects one, while exposing
 * the wrapped callback through CallbackHolder. Both load outcomes are forwarded to it unchanged.
 */
package ads.bridge;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallbackWrapper
        extends AppOpenAd.AppOpenAdLoadCallback
        implements CallbackHolder {
    /**
     * Must be non-null: both overrides call it directly and getCallback returns it.
     */
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public AppOpenLoadCallbackWrapper(AppOpenAd.AppOpenAdLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Object getCallback() {
        return callback;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        callback.onAdLoaded(ad);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        callback.onAdFailedToLoad(error);
    }
}
