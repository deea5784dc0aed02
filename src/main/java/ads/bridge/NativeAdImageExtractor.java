/*
 * Returns the image view of the UnifiedNativeAdView fetched from list index 0 through
 * ErrorLogger.getArgument; the context is unused.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class NativeAdImageExtractor implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList adView, CallContext applicationContext) {
        return ((UnifiedNativeAdView) ErrorLogger.getArgument(adView, 0, UnifiedNativeAdView.class)).getImageView();
    }
}
