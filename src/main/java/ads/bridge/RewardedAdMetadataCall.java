/*
 * Returns the ad metadata of the RewardedVideoAd that BridgeHandler.getItem fetches from slot 0 of
 * the holder with the expected class.
 */
package ads.bridge;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import java.util.ArrayList;

public final class RewardedAdMetadataCall implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList holder, CallContext context) {
        return ((RewardedVideoAd) BridgeHandler.getItem(holder, 0, RewardedVideoAd.class)).getAdMetadata();
    }
}
