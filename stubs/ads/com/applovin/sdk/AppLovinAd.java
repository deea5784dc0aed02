// Stand-in for the AppLovin SDK's AppLovinAd class: only the members ads/bridge calls; not the SDK.
package com.applovin.sdk;

public class AppLovinAd {
    private final AppLovinAdSize size;
    private final AppLovinAdType type;
    private final String zoneId;
    private final boolean videoAd;

    public AppLovinAd(AppLovinAdSize size, AppLovinAdType type, String zoneId, boolean videoAd) {
        this.size = size;
        this.type = type;
        this.zoneId = zoneId;
        this.videoAd = videoAd;
    }

    public AppLovinAdSize getSize() {
        return size;
    }

    public AppLovinAdType getType() {
        return type;
    }

    public String getZoneId() {
        return zoneId;
    }

    public boolean isVideoAd() {
        return videoAd;
    }
}
