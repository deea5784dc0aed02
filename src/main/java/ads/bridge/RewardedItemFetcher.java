/*
 * Returns the reward item of the RewardedAd taken from the first argument slot through
 * BridgeHandler.getTypedArg.
 */
package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import java.util.ArrayList;

public final class RewardedItemFetcher implements AdValueExtractor {
    @Override
    public Object extract(ArrayList args, CallContext ctx) {
        RewardedAd rewardedAd = (RewardedAd) BridgeHandler.getTypedArg(args, 0, RewardedAd.class);
        return rewardedAd.getRewardItem();
    }
}
