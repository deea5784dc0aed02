// Stand-in for the Google Mobile Ads (next-gen) SDK's RewardedInterstitialAd class: only the members ads/bridge calls; not the SDK.
package com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial;

import android.os.Bundle;

public class RewardedInterstitialAd {
    private final Bundle adMetadata;

    public RewardedInterstitialAd(Bundle adMetadata) {
        this.adMetadata = adMetadata;
    }

    public Bundle getAdMetadata() {
        return adMetadata;
    }
}
