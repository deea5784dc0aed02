/*
 * Returns the banner view of the PAGBannerAd in argument 0; any other type there throws
 * ClassCastException.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;

import java.util.ArrayList;

public final class BannerViewExtractor implements ResultMapper {
    @Override
    public final Object extract(ArrayList arrayList, CallContext context) {
        return ((PAGBannerAd) arrayList.get(0)).getBannerView();
    }
}
