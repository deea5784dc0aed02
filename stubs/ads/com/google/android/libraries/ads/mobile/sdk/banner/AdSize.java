// Stand-in for the Google Mobile Ads (next-gen) SDK's AdSize class: only what ads/bridge uses; not the SDK.
package com.google.android.libraries.ads.mobile.sdk.banner;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
