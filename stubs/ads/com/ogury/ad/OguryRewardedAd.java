// Stand-in for the Ogury SDK's OguryRewardedAd class: only the members ads/bridge calls; not the SDK.
package com.ogury.ad;

public class OguryRewardedAd {
    private OguryRewardedAdListener listener;

    public void setListener(OguryRewardedAdListener listener) {
        this.listener = listener;
    }
}
