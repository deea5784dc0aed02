// Stand-in for the Yandex Mobile Ads SDK's InterstitialAdEventListener interface: only what ads/bridge uses; not the SDK.
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAdEventListener {
}
