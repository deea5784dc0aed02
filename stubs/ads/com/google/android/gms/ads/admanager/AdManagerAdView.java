// Stand-in for the Google Mobile Ads SDK's AdManagerAdView view: the members ads/bridge calls, which find no listener or ad unit id; not the SDK.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

public class AdManagerAdView extends FrameLayout {
    public AdManagerAdView(Context context) {
        super(context);
    }

    public AdListener getAdListener() {
        return null;
    }

    public String getAdUnitId() {
        return null;
    }
}
