// Stand-in for the Google Mobile Ads (next-gen) SDK's RewardedAd class: only the members ads/bridge calls; not the SDK.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import android.os.Bundle;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

public class RewardedAd {
    private final Bundle adMetadata;
    private final Object rewardItem;
    private final ResponseInfo responseInfo;

    public RewardedAd(Bundle adMetadata, Object rewardItem, ResponseInfo responseInfo) {
        this.adMetadata = adMetadata;
        this.rewardItem = rewardItem;
        this.responseInfo = responseInfo;
    }

    public Bundle getAdMetadata() {
        return adMetadata;
    }

    public Object getRewardItem() {
        return rewardItem;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
