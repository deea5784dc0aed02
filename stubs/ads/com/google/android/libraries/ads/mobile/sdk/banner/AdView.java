// Stand-in for the Google Mobile Ads (next-gen) SDK's banner AdView view: the member ads/bridge calls, which finds no banner ad; not the SDK.
package com.google.android.libraries.ads.mobile.sdk.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public BannerAd getBannerAd() {
        return null;
    }
}
