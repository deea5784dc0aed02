// Stand-in for the Google Mobile Ads (next-gen) SDK's AppOpenAd class: only the members ads/bridge calls; not the SDK.
package com.google.android.libraries.ads.mobile.sdk.appopen;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

public class AppOpenAd {
    public ResponseInfo getResponseInfo() {
        return null;
    }
}
