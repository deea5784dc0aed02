/*
 * Wraps the AppOpenAdLoadCallback at index 0, read via ErrorLogger.getArg, in a new
 * AppOpenLoadCallbackWrapper. Each call creates a separate wrapper.
 */
package ads.bridge;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.ArrayList;

public final class AppOpenLoadCallbackWrapFunction implements ResultMapper {
    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        return new AppOpenLoadCallbackWrapper((AppOpenAd.AppOpenAdLoadCallback) ErrorLogger.getArg(arrayList, 0, AppOpenAd.AppOpenAdLoadCallback.class));
    }
}
