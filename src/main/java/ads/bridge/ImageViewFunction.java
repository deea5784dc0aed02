/*
 * Returns the image view registered on the NativeAdView at index 0, read through
 * ErrorLogger.getArg.
 */
package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class ImageViewFunction implements ResultMapper {
    @Override
    public final Object apply(ArrayList arrayList, CallContext callContext) {
        return ((NativeAdView) ErrorLogger.getArg(arrayList, 0, NativeAdView.class)).getImageView();
    }
}
