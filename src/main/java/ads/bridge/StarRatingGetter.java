/*
 * Fetches the first argument through BridgeHandler.getArgument as a NativeAppInstallAdView and
 * returns its star rating view.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.ArrayList;

public final class StarRatingGetter implements AdValueExtractor {
	@Override
	public final Object extract(ArrayList previousValues, CallContext callback) {
		return ((NativeAppInstallAdView) BridgeHandler.getArgument(previousValues, 0, NativeAppInstallAdView.class)).getStarRatingView();
	}
}
