// Stand-in for the Mintegral SDK (legacy)'s internal CampaignEx class: only the members ads/bridge calls; not the SDK.
package com.mintegral.msdk.base.entity;

public class CampaignEx {
    private final String id;
    private final int adType;
    private final int linkType;
    private final String imageUrl;
    private final String packageName;
    private final String nativeVideoTrackingString;

    public CampaignEx(String id, int adType, int linkType, String imageUrl, String packageName,
            String nativeVideoTrackingString) {
        this.id = id;
        this.adType = adType;
        this.linkType = linkType;
        this.imageUrl = imageUrl;
        this.packageName = packageName;
        this.nativeVideoTrackingString = nativeVideoTrackingString;
    }

    public String getId() {
        return id;
    }

    public int getAdType() {
        return adType;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getNativeVideoTrackingString() {
        return nativeVideoTrackingString;
    }
}
