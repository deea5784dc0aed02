// Stand-in for the Google Mobile Ads (next-gen) SDK's banner AdView view: the member ads/bridge calls, and the setter that gives it its value; not the SDK.
package com.google.android.libraries.ads.mobile.sdk.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private BannerAd bannerAd;

    public AdView(Context context) {
        super(context);
    }

    public BannerAd getBannerAd() {
        return bannerAd;
    }

    public void setBannerAd(BannerAd bannerAd) {
        this.bannerAd = bannerAd;
    }
}
