// Stand-in for the Amazon Publisher Services SDK's DTBAdSize class: only the members ads/bridge calls; not the SDK.
package com.amazon.device.ads;

import org.json.JSONObject;

public class DTBAdSize {
    private final String slotUUID;
    private final boolean interstitialAd;
    private final JSONObject pubSettings;

    public DTBAdSize(String slotUUID, boolean interstitialAd, JSONObject pubSettings) {
        this.slotUUID = slotUUID;
        this.interstitialAd = interstitialAd;
        this.pubSettings = pubSettings;
    }

    public String getSlotUUID() {
        return slotUUID;
    }

    public boolean isInterstitialAd() {
        return interstitialAd;
    }

    public JSONObject getPubSettings() {
        return pubSettings;
    }
}
