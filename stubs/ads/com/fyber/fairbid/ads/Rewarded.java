// Stand-in for the Fyber FairBid SDK's Rewarded class: only the members ads/bridge calls; not the SDK.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

public final class Rewarded {
    private static RewardedListener rewardedListener;

    public static synchronized void setRewardedListener(RewardedListener listener) {
        rewardedListener = listener;
    }
}
