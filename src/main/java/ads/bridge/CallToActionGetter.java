/*
 * Fetches the first argument through BridgeHandler.getArgument as a UnifiedNativeAdView and
 * returns its call-to-action view.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class CallToActionGetter implements AdValueExtractor {
	@Override
	public final Object extract(ArrayList previousValues, CallContext callback) {
		return ((UnifiedNativeAdView) BridgeHandler.getArgument(previousValues, 0, UnifiedNativeAdView.class)).getCallToActionView();
	}
}
