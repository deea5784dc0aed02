/*
 * Returns the star rating view of the UnifiedNativeAdView at index 0, obtained through
 * ErrorLogger.getArg.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class StarRatingViewFunction implements ResultMapper {
    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        return ((UnifiedNativeAdView) ErrorLogger.getArg(arrayList, 0, UnifiedNativeAdView.class)).getStarRatingView();
    }
}
