// Stand-in for the Moloco SDK's Banner view: only the members ads/bridge calls; not the SDK.
package com.moloco.sdk.publisher;

import android.content.Context;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    private BannerAdShowListener adShowListener;

    public Banner(Context context) {
        super(context);
    }

    public void setAdShowListener(BannerAdShowListener listener) {
        this.adShowListener = listener;
    }
}
