/*
 * Attaches the AppLovinAdVideoPlaybackListener at index one to the AppLovinInterstitialAdDialog at
 * index zero, and returns null because the setter yields no value to hand back.
 */
package ads.bridge;

import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.ArrayList;

public final class SetVideoPlaybackListener implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList arrayList, CallContext callContext) {
        ((AppLovinInterstitialAdDialog) arrayList.get(0)).setAdVideoPlaybackListener((AppLovinAdVideoPlaybackListener) arrayList.get(1));
        return null;
    }
}
