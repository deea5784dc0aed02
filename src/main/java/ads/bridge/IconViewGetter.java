/*
 * Returns the icon view of the UnifiedNativeAdView in the first argument. It fetches the view
 * through BridgeHandler.castArg with the expected class instead of a bare cast.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class IconViewGetter implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        UnifiedNativeAdView view = (UnifiedNativeAdView) BridgeHandler.castArg(args, 0, UnifiedNativeAdView.class);
        return view.getIconView();
    }
}
