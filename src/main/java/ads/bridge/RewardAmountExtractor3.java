/*
 * Returns the reward amount of the RewardItem fetched from the first argument slot through
 * ErrorLogger.getAs with its class.
 */
package ads.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.ArrayList;

public final class RewardAmountExtractor3 implements ResultMapper {
    @Override
    public Object extract(ArrayList list, CallContext functionContext) {
        return ((RewardItem) ErrorLogger.getAs(list, 0, RewardItem.class)).getAmount();
    }
}
