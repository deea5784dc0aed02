// Stand-in for the AppLovin SDK's AppLovinAdSize values: the banner sizes ads/bridge compares, and INTERSTITIAL for any other ad; not the SDK.
package com.applovin.sdk;

public enum AppLovinAdSize {
    BANNER,
    LEADER,
    MREC,
    INTERSTITIAL
}
