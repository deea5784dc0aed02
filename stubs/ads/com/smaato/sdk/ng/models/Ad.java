// Stand-in for the Smaato SDK's internal ng.models.Ad class: only the members ads/bridge calls; not the SDK.
package com.smaato.sdk.ng.models;

import java.util.Map;

public class Ad {
    private final String adExperience;
    private final String campaignId;
    private final String creativeId;
    private final String impressionId;
    private final String link;
    private final String vast;
    private final String contentInfoIconUrl;
    private final int htmlSkipOffset;
    private final int videoRewardedSkipOffset;
    private final int mraidRewardedSkipOffset;
    private final int nativeCloseButtonDelay;
    private final boolean brandAd;
    private final boolean customCTAEnabled;
    private final boolean endCardEnabled;
    private final boolean customEndCardEnabled;
    private final boolean endCard;
    private final boolean customEndCard;
    private final Map<String, String> assetHtml;

    public Ad(String adExperience, String campaignId, String creativeId, String impressionId, String link, String vast,
            String contentInfoIconUrl, int htmlSkipOffset, int videoRewardedSkipOffset, int mraidRewardedSkipOffset,
            int nativeCloseButtonDelay, boolean brandAd, boolean customCTAEnabled, boolean endCardEnabled,
            boolean customEndCardEnabled, boolean endCard, boolean customEndCard, Map<String, String> assetHtml) {
        this.adExperience = adExperience;
        this.campaignId = campaignId;
        this.creativeId = creativeId;
        this.impressionId = impressionId;
        this.link = link;
        this.vast = vast;
        this.contentInfoIconUrl = contentInfoIconUrl;
        this.htmlSkipOffset = htmlSkipOffset;
        this.videoRewardedSkipOffset = videoRewardedSkipOffset;
        this.mraidRewardedSkipOffset = mraidRewardedSkipOffset;
        this.nativeCloseButtonDelay = nativeCloseButtonDelay;
        this.brandAd = brandAd;
        this.customCTAEnabled = customCTAEnabled;
        this.endCardEnabled = endCardEnabled;
        this.customEndCardEnabled = customEndCardEnabled;
        this.endCard = endCard;
        this.customEndCard = customEndCard;
        this.assetHtml = assetHtml;
    }

    public String getAdExperience() {
        return adExperience;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getImpressionId() {
        return impressionId;
    }

    public String getLink() {
        return link;
    }

    public String getVast() {
        return vast;
    }

    public String getContentInfoIconUrl() {
        return contentInfoIconUrl;
    }

    public int getHtmlSkipOffset() {
        return htmlSkipOffset;
    }

    public int getVideoRewardedSkipOffset() {
        return videoRewardedSkipOffset;
    }

    public int getMraidRewardedSkipOffset() {
        return mraidRewardedSkipOffset;
    }

    public int getNativeCloseButtonDelay() {
        return nativeCloseButtonDelay;
    }

    public boolean isBrandAd() {
        return brandAd;
    }

    public boolean isCustomCTAEnabled() {
        return customCTAEnabled;
    }

    public boolean isEndCardEnabled() {
        return endCardEnabled;
    }

    public boolean isCustomEndCardEnabled() {
        return customEndCardEnabled;
    }

    public boolean hasEndCard() {
        return endCard;
    }

    public boolean hasCustomEndCard() {
        return customEndCard;
    }

    public String getAssetHtml(String name) {
        return assetHtml.get(name);
    }
}
