/*
 * An extractor that returns the call-to-action view of the NativeAdView in argument 0, fetched
 * through BridgeHandler.getArg with that expected class.
 */
package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class CallToActionViewGetter implements AdValueExtractor {

    @Override
    public final Object extract(ArrayList arrayList, CallContext functionContext) {
        return ((NativeAdView) BridgeHandler.getArg(arrayList, 0, NativeAdView.class)).getCallToActionView();
    }
}
