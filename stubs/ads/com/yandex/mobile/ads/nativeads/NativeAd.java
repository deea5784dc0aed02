// Stand-in for the Yandex Mobile Ads SDK's NativeAd: only the members ads/bridge calls; not the SDK.
package com.yandex.mobile.ads.nativeads;

public class NativeAd {
    private NativeAdEventListener nativeAdEventListener;

    public void setNativeAdEventListener(NativeAdEventListener listener) {
        this.nativeAdEventListener = listener;
    }
}
