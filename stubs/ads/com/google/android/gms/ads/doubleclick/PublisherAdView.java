// Stand-in for the Google Mobile Ads SDK's PublisherAdView view: the members ads/bridge calls, and the listener setter that gives getAdListener its value (no ad unit id or size is set); not the SDK.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.VideoController;

public class PublisherAdView extends FrameLayout {
    private final VideoController videoController = new VideoController();
    private AdListener adListener;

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
        return null;
    }

    public AdSize getAdSize() {
        return null;
    }

    public VideoController getVideoController() {
        return videoController;
    }
}
