package ads.bridge;

import java.util.ArrayList;

import net.pubnative.lite.sdk.HyBid;

public final class HyBidAppTokenProvider implements ResultMapper {
    @Override public final Object extract(ArrayList args, CallContext context) {
        return HyBid.getAppToken();
    }
}
