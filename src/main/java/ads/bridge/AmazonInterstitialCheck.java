/*
 * Maps a call's first argument, cast to DTBAdSize, to whether it is an interstitial size.
 */
package ads.bridge;

import com.amazon.device.ads.DTBAdSize;

import java.util.ArrayList;

public final class AmazonInterstitialCheck implements ResultMapper {
	@Override
	public final Object extract(ArrayList args, CallContext context) {
		return ((DTBAdSize) args.get(0)).isInterstitialAd();
	}
}
