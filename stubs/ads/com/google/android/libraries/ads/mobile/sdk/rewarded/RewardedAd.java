// Stand-in for the Google Mobile Ads (next-gen) SDK's RewardedAd class: only the members ads/bridge calls; not the SDK.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

import android.os.Bundle;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

public class RewardedAd {
    public Bundle getAdMetadata() {
        return null;
    }

    public Object getRewardItem() {
        return null;
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }
}
