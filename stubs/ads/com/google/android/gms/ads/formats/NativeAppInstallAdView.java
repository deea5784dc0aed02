// Stand-in for the Google Mobile Ads SDK's NativeAppInstallAdView view: the child-view getters ads/bridge calls, which find no child views; not the SDK.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAppInstallAdView extends FrameLayout {
    public NativeAppInstallAdView(Context context) {
        super(context);
    }

    public View getBodyView() {
        return null;
    }

    public View getIconView() {
        return null;
    }

    public View getMediaView() {
        return null;
    }

    public View getStarRatingView() {
        return null;
    }

    public View getStoreView() {
        return null;
    }
}
