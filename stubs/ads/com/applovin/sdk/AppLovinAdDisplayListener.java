// Stand-in for the AppLovin SDK's AppLovinAdDisplayListener interface: only what ads/bridge uses; not the SDK.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
}
