// Stand-in for the Yandex Mobile Ads SDK's NativeAdEventListener interface: only what ads/bridge uses; not the SDK.
package com.yandex.mobile.ads.nativeads;

public interface NativeAdEventListener {
}
