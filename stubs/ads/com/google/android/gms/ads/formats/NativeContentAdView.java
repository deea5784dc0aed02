// Stand-in for the Google Mobile Ads SDK's NativeContentAdView view: the child-view getters ads/bridge calls, which find no child views; not the SDK.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeContentAdView extends FrameLayout {
    public NativeContentAdView(Context context) {
        super(context);
    }

    public View getCallToActionView() {
        return null;
    }

    public View getMediaView() {
        return null;
    }
}
