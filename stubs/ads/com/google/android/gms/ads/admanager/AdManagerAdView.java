// Stand-in for the Google Mobile Ads SDK's AdManagerAdView view: the members ads/bridge calls, and the setters that give them their values; not the SDK.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

public class AdManagerAdView extends FrameLayout {
    private AdListener adListener;
    private String adUnitId;

    public AdManagerAdView(Context context) {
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
}
