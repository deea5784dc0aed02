package ads.bridge;

import java.util.ArrayList;

import sg.bigo.ads.api.RewardAdInteractionListener;
import sg.bigo.ads.api.RewardVideoAd;

// One of the Bigo bridge's functions: sets the interaction listener of a rewarded video ad (args: the ad, the
// listener); AdHandlerThree does the same for a banner.
public final class AdHandlerTwo implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        ((RewardVideoAd) args.get(0)).setAdInteractionListener((RewardAdInteractionListener) args.get(1));
        return null;
    }
}
