package ads.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallbackWrapper
        extends AppOpenAd.AppOpenAdLoadCallback
        implements CallbackHolder {
    public final AppOpenAd.AppOpenAdLoadCallback callback;

    public AppOpenLoadCallbackWrapper(AppOpenAd.AppOpenAdLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Object getCallback() {
        return callback;
    }
}
