/*
 * Binds the PresageInterstitialCallback in the second argument to the PresageInterstitial in the
 * first. Both are cast directly, so a wrong type throws ClassCastException. Returns null.
 */
package ads.bridge;

import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;

import java.util.ArrayList;

public final class InterstitialCallbackSetter implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        ((PresageInterstitial) args.get(0)).setInterstitialCallback((PresageInterstitialCallback) args.get(1));
        return null;
    }
}
