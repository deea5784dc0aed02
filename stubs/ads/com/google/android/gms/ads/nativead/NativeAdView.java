// Stand-in for the Google Mobile Ads SDK's NativeAdView view: the child-view getters ads/bridge calls, which find no child views; not the SDK.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public View getAdvertiserView() {
        return null;
    }

    public View getBodyView() {
        return null;
    }

    public View getCallToActionView() {
        return null;
    }

    public View getImageView() {
        return null;
    }

    public View getMediaView() {
        return null;
    }
}
