// Stand-in for the Google Mobile Ads (next-gen) SDK's BannerAd class: only the members ads/bridge calls; not the SDK.
package com.google.android.libraries.ads.mobile.sdk.banner;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

public class BannerAd {
    public AdSize getAdSize() {
        return null;
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }
}
