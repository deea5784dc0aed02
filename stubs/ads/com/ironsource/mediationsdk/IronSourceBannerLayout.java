// Stand-in for the ironSource SDK's IronSourceBannerLayout view: the member ads/bridge calls, which finds no placement name; not the SDK.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    public String getPlacementName() {
        return null;
    }
}
