// Stand-in for the Pangle (ByteDance) SDK's PAGBannerAd class: only the members ads/bridge calls; not the SDK.
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

public class PAGBannerAd {
    public View getBannerView() {
        return null;
    }
}
