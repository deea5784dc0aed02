package ads.bridge;

import java.util.ArrayList;

public final class BidMachineCampaignReader implements ResultMapper {
    @Override public final Object extract(ArrayList args, CallContext context) {
        return ((io.bidmachine.Ad) args.get(0)).getAuctionInfo().getCampaignId();
    }
}
