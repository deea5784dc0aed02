// Stand-in for the Google Mobile Ads (next-gen) SDK's BannerAd class: only the members ads/bridge calls; not the SDK.
package com.google.android.libraries.ads.mobile.sdk.banner;

public class BannerAd {
    private final AdSize adSize;

    public BannerAd(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }
}
