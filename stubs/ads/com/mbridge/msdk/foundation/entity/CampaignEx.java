// Stand-in for the Mintegral (MBridge) SDK's internal CampaignEx class: only the members ads/bridge calls; not the SDK.
package com.mbridge.msdk.foundation.entity;

public class CampaignEx {
    public String getCreativeId() {
        return null;
    }

    public String getPlacementId() {
        return null;
    }

    public int getAdType() {
        return 0;
    }

    public String getAdHtml() {
        return null;
    }

    public String getBannerHtml() {
        return null;
    }

    public String getHtmlUrl() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public String getPkgSource() {
        return null;
    }
}
