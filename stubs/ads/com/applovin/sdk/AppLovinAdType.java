// Stand-in for the AppLovin SDK's AppLovinAdType values: INCENTIVIZED, which ads/bridge compares, and REGULAR for any other ad; not the SDK.
package com.applovin.sdk;

public enum AppLovinAdType {
    INCENTIVIZED,
    REGULAR
}
