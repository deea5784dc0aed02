/*
 * Returns the campaign of the MTGRewardVideoActivity expected at index 0 of the list; the context
 * is unused.
 */
package ads.bridge;

import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.ArrayList;

public final class RewardCampaignExtractor implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((MTGRewardVideoActivity) list.get(0)).getCampaignEx();
    }
}
