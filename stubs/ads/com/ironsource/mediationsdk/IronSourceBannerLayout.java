// Stand-in for the ironSource SDK's IronSourceBannerLayout view: the member ads/bridge calls, and the setter that gives it its value; not the SDK.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {
    private String placementName;

    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    public String getPlacementName() {
        return placementName;
    }

    public void setPlacementName(String placementName) {
        this.placementName = placementName;
    }
}
