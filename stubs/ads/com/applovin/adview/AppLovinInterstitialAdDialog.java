// Stand-in for the AppLovin SDK's AppLovinInterstitialAdDialog class: only the members ads/bridge calls; not the SDK.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinInterstitialAdDialog {
    private AppLovinAdVideoPlaybackListener adVideoPlaybackListener;

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        this.adVideoPlaybackListener = listener;
    }
}
