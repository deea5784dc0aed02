// Stand-in for the Google Mobile Ads (next-gen) SDK's RewardedAd class: only the members ads/bridge calls; not the SDK.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import android.os.Bundle;

public class RewardedAd {
    private final Bundle adMetadata;
    private final Object rewardItem;

    public RewardedAd(Bundle adMetadata, Object rewardItem) {
        this.adMetadata = adMetadata;
        this.rewardItem = rewardItem;
    }

    public Bundle getAdMetadata() {
        return adMetadata;
    }

    public Object getRewardItem() {
        return rewardItem;
    }
}
