// Stand-in for the Yandex Mobile Ads SDK's Reward class: only the members ads/bridge calls; not the SDK.
package com.yandex.mobile.ads.rewarded;

public class Reward {
    public int getAmount() {
        return 0;
    }
}
