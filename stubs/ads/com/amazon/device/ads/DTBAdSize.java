// Stand-in for the Amazon Publisher Services SDK's DTBAdSize class: only the members ads/bridge calls; not the SDK.
package com.amazon.device.ads;

import org.json.JSONObject;

public class DTBAdSize {
    public String getSlotUUID() {
        return null;
    }

    public boolean isInterstitialAd() {
        return false;
    }

    public JSONObject getPubSettings() {
        return null;
    }
}
