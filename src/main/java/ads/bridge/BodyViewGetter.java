/*
 * An extractor that returns the body view of the NativeAppInstallAdView in argument 0, fetched
 * through BridgeHandler.getArg with that expected class.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class BodyViewGetter implements AdValueExtractor {

    @Override
    public final Object extract(ArrayList arrayList, CallContext functionContext) {
        return ((NativeAppInstallAdView) BridgeHandler.getArg(arrayList, 0, NativeAppInstallAdView.class)).getBodyView();
    }
}
