// Stand-in for the Yandex Mobile Ads SDK's RewardedAd class: only the members ads/bridge calls; not the SDK.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdInfo;

public class RewardedAd {
    private AdInfo info;
    private RewardedAdEventListener adEventListener;

    public AdInfo getInfo() {
        return info;
    }

    public void setInfo(AdInfo info) {
        this.info = info;
    }

    public void setAdEventListener(RewardedAdEventListener listener) {
        this.adEventListener = listener;
    }
}
