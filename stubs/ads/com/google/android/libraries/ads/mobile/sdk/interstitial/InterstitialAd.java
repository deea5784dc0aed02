// Stand-in for the Google Mobile Ads (next-gen) SDK's InterstitialAd class: only the members ads/bridge calls; not the SDK.
package com.google.android.libraries.ads.mobile.sdk.interstitial;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

public class InterstitialAd {
    public ResponseInfo getResponseInfo() {
        return null;
    }
}
