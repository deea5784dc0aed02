/*
 * Returns the info object of the RewardedAd given as the first argument; the context is not read.
 */
package ads.bridge;

import com.yandex.mobile.ads.rewarded.RewardedAd;

import java.util.ArrayList;

public final class RewardedInfoGetter implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((RewardedAd) args.get(0)).getInfo();
    }
}
