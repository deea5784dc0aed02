// Stand-in for the Smaato SDK's InterstitialAdBase class: only the members ads/bridge calls; not the SDK.
package com.smaato.sdk.interstitial;

public class InterstitialAdBase {
    private final String sessionId;
    private final String creativeId;

    public InterstitialAdBase(String sessionId, String creativeId) {
        this.sessionId = sessionId;
        this.creativeId = creativeId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getCreativeId() {
        return creativeId;
    }
}
