// Stand-in for the InMobi SDK's internal Ad class: only the members ads/bridge calls; not the SDK.
package com.inmobi.media.ads.network.common.model;

import java.util.Map;

public class Ad {
    public String getCreativeId() {
        return null;
    }

    public ContextData getContextData() {
        return null;
    }

    public Map<String, String> getRewards() {
        return null;
    }

    public String getWebVast() {
        return null;
    }
}
