// Stand-in for the Vungle SDK's internal AdPayload class: only the members ads/bridge calls; not the SDK.
package com.vungle.ads.internal.model;

import org.json.JSONObject;

public class AdPayload {
    public static class AdUnit {
        private final String campaign;
        private final JSONObject templateSettings;

        public AdUnit(String campaign, JSONObject templateSettings) {
            this.campaign = campaign;
            this.templateSettings = templateSettings;
        }

        public String getCampaign() {
            return campaign;
        }

        public JSONObject getTemplateSettings() {
            return templateSettings;
        }
    }

    private final AdUnit adUnit;

    public AdPayload(AdUnit adUnit) {
        this.adUnit = adUnit;
    }

    public AdUnit adUnit() {
        return adUnit;
    }
}
