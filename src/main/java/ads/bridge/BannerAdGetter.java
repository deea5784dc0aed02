/*
 * ResultMapper that returns the banner ad held by the com.google.android.libraries.ads.mobile
 * AdView passed as the first argument.
 */
package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.banner.AdView;

import java.util.ArrayList;

public final class BannerAdGetter implements ResultMapper {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((AdView) ErrorLogger.getArgument(list, 0, AdView.class))
                .getBannerAd();
    }
}
