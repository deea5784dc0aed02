/*
 * Returns the price view of the UnifiedNativeAdView at index 0, read through ErrorLogger.getArg
 * with the expected class instead of a plain get.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class PriceViewExtractor implements ResultMapper {
    @Override // ads.bridge.ResultMapper
    public final Object extract(ArrayList arrayList, CallContext functionContext) {
        return ((UnifiedNativeAdView) ErrorLogger.getArg(arrayList, 0, UnifiedNativeAdView.class)).getPriceView();
    }
}
