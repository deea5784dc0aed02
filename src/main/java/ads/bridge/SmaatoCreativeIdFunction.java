/*
 * Returns the creative id of the InterstitialAdBase passed as the first argument.
 */
package ads.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class SmaatoCreativeIdFunction implements ResultMapper {
    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        return ((InterstitialAdBase) arrayList.get(0)).getCreativeId();
    }
}
