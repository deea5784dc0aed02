// Stand-in for the AppLovin SDK's internal AppLovinNativeAdImpl class: only the members ads/bridge calls; not the SDK.
package com.applovin.impl.sdk.nativeAd;

import android.net.Uri;

public class AppLovinNativeAdImpl {
    private AppLovinNativeAdEventListener eventListener;

    public Uri getIconUri() {
        return null;
    }

    public void setEventListener(AppLovinNativeAdEventListener listener) {
        this.eventListener = listener;
    }
}
