/*
 * Returns the ad metadata of the RewardedInterstitialAd that BridgeHandler.castArg takes from
 * argument 0, given the expected class.
 */
package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;

public final class RewardedInterstitialMetadataExtractor implements AdValueExtractor {

    @Override
    public Object extract(final ArrayList args, final CallContext context) {
        final RewardedInterstitialAd ad = (RewardedInterstitialAd) BridgeHandler.castArg(args, 0x0, RewardedInterstitialAd.class);
        return ad.getAdMetadata();
    }
}
