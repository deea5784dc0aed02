package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import java.util.ArrayList;

// One of the next-gen Google bridge's response info functions (ResponseInfoGetter reads an interstitial's,
// RewardedInterstitialResponseInfoExtractor a rewarded interstitial's): the response info of a rewarded ad (args: the
// ad), which ResponseIdExtractor and LoadedAdSourceInfoGetter read on.
public final class AdInfoGetter implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((RewardedAd) BridgeHandler.getArgument(args, 0, RewardedAd.class)).getResponseInfo();
    }
}
