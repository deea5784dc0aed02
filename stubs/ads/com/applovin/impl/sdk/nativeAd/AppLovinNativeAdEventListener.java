// Stand-in for the AppLovin SDK's internal AppLovinNativeAdEventListener interface: only what ads/bridge uses; not the SDK.
package com.applovin.impl.sdk.nativeAd;

public interface AppLovinNativeAdEventListener {
}
