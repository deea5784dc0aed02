// Stand-in for the Smaato SDK's BannerView view: the member ads/bridge calls, which finds no creative id; not the SDK.
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    public BannerView(Context context) {
        super(context);
    }

    public String getCreativeId() {
        return null;
    }
}
