package ads.bridge;

import java.util.ArrayList;

import sg.bigo.ads.api.AdInteractionListener;
import sg.bigo.ads.api.InnerBannerAd;

// One of the Bigo bridge's functions: sets the interaction listener of a banner ad (args: the ad, the listener);
// AdHandlerTwo does the same for a rewarded video.
public final class AdHandlerThree implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        ((InnerBannerAd) args.get(0)).setAdInteractionListener((AdInteractionListener) args.get(1));
        return null;
    }
}
