/*
 * Sets the AppLovin native ad event listener in argument 1 on the native ad implementation in
 * argument 0; it returns null and ignores the call context.
 */
package ads.bridge;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.ArrayList;

public final class SetNativeAdListenerFunction implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        ((AppLovinNativeAdImpl) args.get(0)).setEventListener((AppLovinNativeAdEventListener) args.get(1));
        return null;
    }
}
