// Stand-in for the Google Mobile Ads (next-gen) SDK's ResponseInfo class: only the members ads/bridge calls; not the SDK.
package com.google.android.libraries.ads.mobile.sdk.common;

public class ResponseInfo {
    public String getResponseId() {
        return null;
    }

    public Object getLoadedAdSourceResponseInfo() {
        return null;
    }
}
