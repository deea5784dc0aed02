// Stand-in for the Google Mobile Ads SDK's PublisherAdView view: the members ads/bridge calls, and the setters that give them their values; not the SDK.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.VideoController;

public class PublisherAdView extends FrameLayout {
    private final VideoController videoController = new VideoController();
    private AdListener adListener;
    private String adUnitId;
    private AdSize adSize;

    public PublisherAdView(Context context) {
        super(context);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public VideoController getVideoController() {
        return videoController;
    }
}
