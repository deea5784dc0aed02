// Stand-in for the Mintegral SDK (legacy)'s MTGBannerView view: only the members ads/bridge calls; not the SDK.
package com.mintegral.msdk.out;

import android.content.Context;
import android.widget.FrameLayout;

public class MTGBannerView extends FrameLayout {
    private BannerAdListener bannerAdListener;

    public MTGBannerView(Context context) {
        super(context);
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.bannerAdListener = listener;
    }
}
