// Stand-in for the Google Mobile Ads (next-gen) SDK's RewardedInterstitialAd class: only the members ads/bridge calls; not the SDK.
package com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial;

import android.os.Bundle;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

public class RewardedInterstitialAd {
    public Bundle getAdMetadata() {
        return null;
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }
}
