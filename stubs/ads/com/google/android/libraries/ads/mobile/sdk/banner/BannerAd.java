// Stand-in for the Google Mobile Ads (next-gen) SDK's BannerAd class: only the members ads/bridge calls; not the SDK.
package com.google.android.libraries.ads.mobile.sdk.banner;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

public class BannerAd {
    private final AdSize adSize;
    private final ResponseInfo responseInfo;

    public BannerAd(AdSize adSize, ResponseInfo responseInfo) {
        this.adSize = adSize;
        this.responseInfo = responseInfo;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
