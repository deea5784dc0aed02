// Stand-in for the Unity Ads SDK, which can't be had here: a banner view whose load succeeds once
// it is on screen, shown as a plain grey strip; a tap on it reports a click.
package com.unity3d.services.banners;

import android.app.Activity;
import android.view.View;

public class BannerView extends View {
    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerClick(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);
    }

    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
        setOnClickListener(view -> listener.onBannerClick(this));
    }

    public void load() {
        post(() -> {
            setBackgroundColor(0xFFB8B8B8);
            if (listener != null) listener.onBannerLoaded(this);
        });
    }
}
