// Stand-in for the Ogury Presage SDK's PresageInterstitial class: only the members ads/bridge calls; not the SDK.
package io.presage.interstitial;

public class PresageInterstitial {
    private PresageInterstitialCallback interstitialCallback;

    public void setInterstitialCallback(PresageInterstitialCallback callback) {
        this.interstitialCallback = callback;
    }
}
