// Stand-in for the Google Mobile Ads SDK's RewardedVideoAd (legacy rewarded video): only the members ads/bridge calls; not the SDK.
package com.google.android.gms.ads.reward;

import android.os.Bundle;

public class RewardedVideoAd {
    public Bundle getAdMetadata() {
        return null;
    }
}
