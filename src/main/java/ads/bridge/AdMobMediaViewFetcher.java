/*
 * Returns the media view of the native app-install ad view taken from the first argument slot
 * through BridgeHandler.getTypedArg.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class AdMobMediaViewFetcher implements AdValueExtractor {
    @Override
    public Object extract(ArrayList args, CallContext ctx) {
        NativeAppInstallAdView nativeAppInstallAdView =
                (NativeAppInstallAdView) BridgeHandler.getTypedArg(args, 0, NativeAppInstallAdView.class);

        return nativeAppInstallAdView.getMediaView();
    }
}
