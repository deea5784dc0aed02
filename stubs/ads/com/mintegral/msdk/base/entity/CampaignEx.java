// Stand-in for the Mintegral SDK (legacy)'s internal CampaignEx class: only the members ads/bridge calls; not the SDK.
package com.mintegral.msdk.base.entity;

public class CampaignEx {
    public String getId() {
        return null;
    }

    public int getAdType() {
        return 0;
    }

    public int getLinkType() {
        return 0;
    }

    public String getImageUrl() {
        return null;
    }

    public String getPackageName() {
        return null;
    }

    public String getNativeVideoTrackingString() {
        return null;
    }
}
