// Stand-in for the Smaato SDK's InterstitialAdBase class: only the members ads/bridge calls; not the SDK.
package com.smaato.sdk.interstitial;

public class InterstitialAdBase {
    public String getSessionId() {
        return null;
    }

    public String getCreativeId() {
        return null;
    }
}
