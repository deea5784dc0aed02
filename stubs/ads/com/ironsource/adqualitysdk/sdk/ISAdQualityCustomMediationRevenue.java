// Stand-in for the ad-quality SDK's custom mediation revenue, which can't be had here: the revenue fields it holds, read by getters.
package com.ironsource.adqualitysdk.sdk;

import org.json.JSONObject;

public final class ISAdQualityCustomMediationRevenue {
    public ISAdQualityMediationNetwork mediationNetwork;
    public String placement;
    public double revenue;
    public JSONObject customData;

    public ISAdQualityMediationNetwork getMediationNetwork() {
        return mediationNetwork;
    }

    public String getPlacement() {
        return placement;
    }

    public double getRevenue() {
        return revenue;
    }

    public JSONObject getCustomData() {
        return customData;
    }
}
