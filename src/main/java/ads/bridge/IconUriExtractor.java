/*
 * Extractor returning the icon URI of the AppLovinNativeAdImpl native ad given as the first call
 * argument.
 */
package ads.bridge;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.ArrayList;

public final class IconUriExtractor implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((AppLovinNativeAdImpl) args.get(0)).getIconUri();
    }
}
