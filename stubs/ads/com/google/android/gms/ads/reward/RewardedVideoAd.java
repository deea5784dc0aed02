// Stand-in for the Google Mobile Ads SDK's RewardedVideoAd (legacy rewarded video): only the members ads/bridge calls; not the SDK.
package com.google.android.gms.ads.reward;

import android.os.Bundle;

public class RewardedVideoAd {
    private final Bundle adMetadata;

    public RewardedVideoAd(Bundle adMetadata) {
        this.adMetadata = adMetadata;
    }

    public Bundle getAdMetadata() {
        return adMetadata;
    }
}
