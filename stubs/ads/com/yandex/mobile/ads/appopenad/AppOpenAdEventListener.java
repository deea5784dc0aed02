// Stand-in for the Yandex Mobile Ads SDK's AppOpenAdEventListener interface: only what ads/bridge uses; not the SDK.
package com.yandex.mobile.ads.appopenad;

public interface AppOpenAdEventListener {
}
