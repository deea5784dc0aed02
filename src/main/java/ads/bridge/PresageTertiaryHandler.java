package ads.bridge;

import io.presage.common.network.models.RewardItem;

import java.util.ArrayList;

// The Presage bridge's third function, beside the interstitial's and the opt-in video's callback setters: the value of
// the reward an opt-in video's callback hands over (args: the reward item), as the other bridges read their rewards'
// amounts.
public final class PresageTertiaryHandler implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((RewardItem) args.get(0)).getValue();
    }
}
