// Stand-in for the Mintegral (MBridge) SDK's internal CampaignEx class: only the members ads/bridge calls; not the SDK.
package com.mbridge.msdk.foundation.entity;

public class CampaignEx {
    private final String creativeId;
    private final String placementId;
    private final int adType;
    private final String adHtml;
    private final String bannerHtml;
    private final String htmlUrl;
    private final String iconUrl;
    private final String pkgSource;

    public CampaignEx(String creativeId, String placementId, int adType, String adHtml, String bannerHtml,
            String htmlUrl, String iconUrl, String pkgSource) {
        this.creativeId = creativeId;
        this.placementId = placementId;
        this.adType = adType;
        this.adHtml = adHtml;
        this.bannerHtml = bannerHtml;
        this.htmlUrl = htmlUrl;
        this.iconUrl = iconUrl;
        this.pkgSource = pkgSource;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getAdType() {
        return adType;
    }

    public String getAdHtml() {
        return adHtml;
    }

    public String getBannerHtml() {
        return bannerHtml;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getPkgSource() {
        return pkgSource;
    }
}
