// Stand-in for the Yandex Mobile Ads SDK's Reward class: only the members ads/bridge calls; not the SDK.
package com.yandex.mobile.ads.rewarded;

public class Reward {
    private final int amount;

    public Reward(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
