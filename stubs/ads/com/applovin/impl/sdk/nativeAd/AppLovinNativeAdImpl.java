// Stand-in for the AppLovin SDK's internal AppLovinNativeAdImpl class: only the members ads/bridge calls; not the SDK.
package com.applovin.impl.sdk.nativeAd;

import android.net.Uri;

public class AppLovinNativeAdImpl {
    private final Uri iconUri;
    private AppLovinNativeAdEventListener eventListener;

    public AppLovinNativeAdImpl(Uri iconUri) {
        this.iconUri = iconUri;
    }

    public Uri getIconUri() {
        return iconUri;
    }

    public void setEventListener(AppLovinNativeAdEventListener listener) {
        this.eventListener = listener;
    }
}
