/*
 * Returns the media view of the UnifiedNativeAdView fetched from argument 0 by
 * ErrorLogger.getArgument, which is passed the expected class.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class MediaViewExtractor implements ResultMapper {
    @Override
    public final Object extract(ArrayList arrayList, CallContext context) {
        return ((UnifiedNativeAdView) ErrorLogger.getArgument(arrayList, 0, UnifiedNativeAdView.class)).getMediaView();
    }
}
