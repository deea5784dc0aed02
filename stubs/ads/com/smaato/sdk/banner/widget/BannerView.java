// Stand-in for the Smaato SDK's BannerView view: the member ads/bridge calls, and the setter that gives it its value; not the SDK.
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    private String creativeId;

    public BannerView(Context context) {
        super(context);
    }

    public String getCreativeId() {
        return creativeId;
    }

    public void setCreativeId(String creativeId) {
        this.creativeId = creativeId;
    }
}
