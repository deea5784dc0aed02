// Stand-in for the Yandex Mobile Ads SDK's BannerAdEventListener interface: only what ads/bridge uses; not the SDK.
package com.yandex.mobile.ads.banner;

public interface BannerAdEventListener {
}
