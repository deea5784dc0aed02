/*
 * Returns the reward ad type of the RewardVideoAD expected at index 0 of the list; the context is
 * ignored.
 */
package ads.bridge;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.ArrayList;

public final class RewardAdTypeExtractor implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((RewardVideoAD) list.get(0)).getRewardAdType();
    }
}
