// Stand-in for the Start.io SDK, which can't be had here: an empty banner view that loads nothing.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {
    public Banner(Context context) {
        super(context);
    }

    public void setBannerListener(BannerListener listener) {
    }

    public void loadAd(int width, int height) {
    }
}
