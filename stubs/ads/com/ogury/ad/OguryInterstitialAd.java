// Stand-in for the Ogury SDK's OguryInterstitialAd class: only the members ads/bridge calls; not the SDK.
package com.ogury.ad;

public class OguryInterstitialAd {
    private OguryInterstitialAdListener listener;

    public void setListener(OguryInterstitialAdListener listener) {
        this.listener = listener;
    }
}
