// Stand-in for the ironSource SDK's ImpressionData class: only the members ads/bridge calls; not the SDK.
package com.ironsource.mediationsdk.impressionData;

import org.json.JSONObject;

public class ImpressionData {
    public JSONObject getAllData() {
        return null;
    }
}
