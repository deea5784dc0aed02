/*
 * Returns the body view of the NativeAdView taken from index 0 of the argument list, with
 * BridgeHandler.getArgument given the expected class for the lookup.
 */
package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class NativeBodyViewGetter implements AdValueExtractor {

    @Override
    public final Object extract(ArrayList list, CallContext callContext) {
        int index = 0;
        Class viewClass = NativeAdView.class;
        NativeAdView adView = ((NativeAdView) BridgeHandler.getArgument(list, index, viewClass));
        return adView.getBodyView();
    }

}
