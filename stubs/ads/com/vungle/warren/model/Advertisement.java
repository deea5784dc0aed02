// Stand-in for the Vungle SDK's internal (legacy) Advertisement class: only the members ads/bridge calls; not the SDK.
package com.vungle.warren.model;

import java.util.List;

public class Advertisement {
    public String getCampaign() {
        return null;
    }

    public List<String> getDownloadableUrls() {
        return null;
    }
}
