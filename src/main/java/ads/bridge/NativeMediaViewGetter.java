/*
 * Returns the media view of the NativeAdView that BridgeHandler.getItemAt fetches at index 0 with
 * the expected class; the call context is not used.
 */
package ads.bridge;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class NativeMediaViewGetter implements AdValueExtractor {
   @Override
   public final Object extract(final ArrayList args, final CallContext ctx) {
      return ((NativeAdView)BridgeHandler.getItemAt(args, 0, NativeAdView.class)).getMediaView();
   }
}
