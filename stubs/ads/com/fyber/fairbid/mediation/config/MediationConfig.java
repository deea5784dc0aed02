// Stand-in for the Fyber FairBid SDK's internal MediationConfig class: only the members ads/bridge calls; not the SDK.
package com.fyber.fairbid.mediation.config;

import org.json.JSONObject;

import java.util.List;

public class MediationConfig {
    public List<JSONObject> getAdapterConfigurations() {
        return null;
    }
}
