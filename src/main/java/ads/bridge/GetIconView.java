/*
 * Returns the icon view of the NativeAppInstallAdView at index zero, which is read through
 * BridgeHandler.getParam with the expected class.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class GetIconView implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList params, CallContext ctx) {
        return ((NativeAppInstallAdView) BridgeHandler.getParam(params, 0, NativeAppInstallAdView.class)).getIconView();
    }
}
