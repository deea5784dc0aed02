// Stand-in for the Start.io SDK, which can't be had here: a banner view whose load succeeds once it
// is on screen, shown as a plain grey strip; a tap on it reports a click.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {
    private BannerListener listener;

    public Banner(Context context) {
        super(context);
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
        setOnClickListener(view -> listener.onClick(this));
    }

    public void loadAd(int width, int height) {
        post(() -> {
            setBackgroundColor(0xFFD0D0D0);
            if (listener != null) listener.onReceiveAd(this);
        });
    }
}
