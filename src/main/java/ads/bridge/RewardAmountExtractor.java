/*
 * Returns the reward amount of the PAGRewardItem expected at index 0 of the list; the context is
 * ignored.
 */
package ads.bridge;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.ArrayList;

public final class RewardAmountExtractor implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((PAGRewardItem) list.get(0)).getRewardAmount();
    }
}
