// Stand-in for the AppLovin SDK's AppLovinAd class: only the members ads/bridge calls; not the SDK.
package com.applovin.sdk;

public class AppLovinAd {
    public AppLovinAdSize getSize() {
        return null;
    }

    public AppLovinAdType getType() {
        return null;
    }

    public String getZoneId() {
        return null;
    }

    public boolean isVideoAd() {
        return false;
    }
}
