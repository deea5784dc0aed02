/*
 * A script-callable function that returns the appId of the FairBid.AdsConfig passed as argument 0.
 */
package ads.bridge;

import com.fyber.FairBid;

import java.util.ArrayList;

public final class FairBidAppIdExtractor implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        return ((FairBid.AdsConfig) args.get(0)).appId;
    }
}
