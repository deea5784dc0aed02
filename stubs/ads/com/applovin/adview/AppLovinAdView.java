// Stand-in for the AppLovin SDK's AppLovinAdView view: only the members ads/bridge calls; not the SDK.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

public class AppLovinAdView extends FrameLayout {
    private final AdViewController adViewController = new AdViewController();

    public AppLovinAdView(Context context) {
        super(context);
    }

    public AdViewController getAdViewController() {
        return adViewController;
    }
}
