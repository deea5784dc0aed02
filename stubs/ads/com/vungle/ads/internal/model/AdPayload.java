// Stand-in for the Vungle SDK's internal AdPayload class: only the members ads/bridge calls; not the SDK.
package com.vungle.ads.internal.model;

import org.json.JSONObject;

public class AdPayload {
    public static class AdUnit {
        public String getCampaign() {
            return null;
        }

        public JSONObject getTemplateSettings() {
            return null;
        }
    }

    public AdUnit adUnit() {
        return null;
    }
}
