// Stand-in for the Vungle SDK's internal (legacy) Advertisement class: only the members ads/bridge calls; not the SDK.
package com.vungle.warren.model;

import java.util.List;

public class Advertisement {
    private final String campaign;
    private final List<String> downloadableUrls;

    public Advertisement(String campaign, List<String> downloadableUrls) {
        this.campaign = campaign;
        this.downloadableUrls = downloadableUrls;
    }

    public String getCampaign() {
        return campaign;
    }

    public List<String> getDownloadableUrls() {
        return downloadableUrls;
    }
}
