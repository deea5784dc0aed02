// Stand-in for the BidMachine SDK's InterstitialAd class: only the members ads/bridge calls; not the SDK.
package io.bidmachine.interstitial;

public class InterstitialAd {
    private InterstitialListener listener;

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }
}
