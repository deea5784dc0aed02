/*
 * ResultMapper that sets the second argument as the listener of the OguryRewardedAd given first,
 * and returns null because there is no value to map.
 */
package ads.bridge;

import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;

import java.util.ArrayList;

public final class RewardedListenerSetter2 implements ResultMapper {
    @Override
    public final Object extract(ArrayList list, CallContext context) {
        ((OguryRewardedAd) list.get(0)).setListener((OguryRewardedAdListener) list.get(1));
        return null;
    }
}
