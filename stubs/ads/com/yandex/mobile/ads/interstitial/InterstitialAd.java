// Stand-in for the Yandex Mobile Ads SDK's InterstitialAd class: only the members ads/bridge calls; not the SDK.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdInfo;

public class InterstitialAd {
    private InterstitialAdEventListener adEventListener;

    public AdInfo getInfo() {
        return null;
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.adEventListener = listener;
    }
}
