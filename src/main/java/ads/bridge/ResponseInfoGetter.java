/*
 * Fetches the first argument through BridgeHandler.getArgument as an InterstitialAd and returns
 * its response info.
 */
package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;

import java.util.ArrayList;

public final class ResponseInfoGetter implements AdValueExtractor {
	@Override
	public final Object extract(ArrayList previousValues, CallContext callback) {
		return ((InterstitialAd) BridgeHandler.getArgument(previousValues, 0, InterstitialAd.class)).getResponseInfo();
	}
}
