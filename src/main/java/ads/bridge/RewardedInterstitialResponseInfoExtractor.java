package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;

// The next-gen Google bridge's function: the response info of a rewarded interstitial ad (args: the ad).
public final class RewardedInterstitialResponseInfoExtractor implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((RewardedInterstitialAd) BridgeHandler.getArgument(args, 0, RewardedInterstitialAd.class)).getResponseInfo();
    }
}
