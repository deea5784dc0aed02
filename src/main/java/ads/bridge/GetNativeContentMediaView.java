/*
 * Returns the media view of the NativeContentAdView at index zero, which is read through
 * BridgeHandler.getParam with the expected class.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.ArrayList;

public final class GetNativeContentMediaView implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList params, CallContext ctx) {
        return ((NativeContentAdView) BridgeHandler.getParam(params, 0, NativeContentAdView.class)).getMediaView();
    }
}
