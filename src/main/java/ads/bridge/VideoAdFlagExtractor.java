/*
 * Reports whether the AppLovinAd in the first argument slot is a video ad, returned as a boxed
 * Boolean.
 */
package ads.bridge;

import com.applovin.sdk.AppLovinAd;

import java.util.ArrayList;

public final class VideoAdFlagExtractor implements ResultMapper {
    @Override // ads.bridge.ResultMapper
    public final Object extract(ArrayList arrayList, CallContext functionContext) {
        return ((AppLovinAd) arrayList.get(0)).isVideoAd();
    }
}
