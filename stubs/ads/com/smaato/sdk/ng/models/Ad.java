// Stand-in for the Smaato SDK's internal ng.models.Ad class: only the members ads/bridge calls; not the SDK.
package com.smaato.sdk.ng.models;

public class Ad {
    public String getAdExperience() {
        return null;
    }

    public String getCampaignId() {
        return null;
    }

    public String getCreativeId() {
        return null;
    }

    public String getImpressionId() {
        return null;
    }

    public String getLink() {
        return null;
    }

    public String getVast() {
        return null;
    }

    public String getContentInfoIconUrl() {
        return null;
    }

    public int getHtmlSkipOffset() {
        return 0;
    }

    public int getVideoRewardedSkipOffset() {
        return 0;
    }

    public int getMraidRewardedSkipOffset() {
        return 0;
    }

    public int getNativeCloseButtonDelay() {
        return 0;
    }

    public boolean isBrandAd() {
        return false;
    }

    public boolean isCustomCTAEnabled() {
        return false;
    }

    public boolean isEndCardEnabled() {
        return false;
    }

    public boolean isCustomEndCardEnabled() {
        return false;
    }

    public boolean hasEndCard() {
        return false;
    }

    public boolean hasCustomEndCard() {
        return false;
    }

    public String getAssetHtml(String name) {
        return null;
    }
}
