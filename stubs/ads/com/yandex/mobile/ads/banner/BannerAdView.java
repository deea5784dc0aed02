// Stand-in for the Yandex Mobile Ads SDK's BannerAdView view: only the members ads/bridge calls; not the SDK.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {
    private BannerAdEventListener bannerAdEventListener;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.bannerAdEventListener = listener;
    }
}
