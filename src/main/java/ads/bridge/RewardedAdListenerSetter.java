/*
 * Sets the RewardedAdEventListener in the second argument on the RewardedAd in the first, using
 * direct casts, and returns null.
 */
package ads.bridge;

import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import java.util.ArrayList;

public final class RewardedAdListenerSetter implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        ((RewardedAd) args.get(0)).setAdEventListener((RewardedAdEventListener) args.get(1));
        return null;
    }
}
