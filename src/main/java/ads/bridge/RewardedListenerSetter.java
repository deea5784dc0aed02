/*
 * Installs the listener in the first argument through the static Rewarded.setRewardedListener and
 * returns null.
 */
package ads.bridge;

import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.rewarded.RewardedListener;

import java.util.ArrayList;

public final class RewardedListenerSetter implements AdValueExtractor {
    @Override
    public Object extract(ArrayList args, CallContext ctx) {
        RewardedListener rewardedListener = (RewardedListener) args.get(0);
        Rewarded.setRewardedListener(rewardedListener);
        return null;
    }
}
