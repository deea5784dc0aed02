/*
 * Fetches argument 0 as a RewardItem through BridgeHandler.getArgument instead of a direct cast,
 * then returns its type.
 */
package ads.bridge;

import com.google.android.gms.ads.reward.RewardItem;

import java.util.ArrayList;

public final class RewardTypeExtractor implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        return ((RewardItem) BridgeHandler.getArgument(list, 0, RewardItem.class)).getType();
    }
}
