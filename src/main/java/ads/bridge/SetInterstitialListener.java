/*
 * Attaches the InterstitialListener at index one to the BidMachine InterstitialAd at index zero,
 * and returns null because the call yields no value.
 */
package ads.bridge;

import io.bidmachine.interstitial.InterstitialAd;
import io.bidmachine.interstitial.InterstitialListener;

import java.util.ArrayList;

public final class SetInterstitialListener implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        ((InterstitialAd) arrayList.get(0)).setListener((InterstitialListener) arrayList.get(1));
        return null;
    }
}
