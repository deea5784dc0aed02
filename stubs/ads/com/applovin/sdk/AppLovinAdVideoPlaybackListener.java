// Stand-in for the AppLovin SDK's AppLovinAdVideoPlaybackListener interface: only what ads/bridge uses; not the SDK.
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
