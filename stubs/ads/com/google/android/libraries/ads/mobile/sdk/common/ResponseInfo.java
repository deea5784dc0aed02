// Stand-in for the Google Mobile Ads (next-gen) SDK's ResponseInfo class: only the members ads/bridge calls; not the SDK.
package com.google.android.libraries.ads.mobile.sdk.common;

public class ResponseInfo {
    private final String responseId;
    private final Object loadedAdSourceResponseInfo;

    public ResponseInfo(String responseId, Object loadedAdSourceResponseInfo) {
        this.responseId = responseId;
        this.loadedAdSourceResponseInfo = loadedAdSourceResponseInfo;
    }

    public String getResponseId() {
        return responseId;
    }

    public Object getLoadedAdSourceResponseInfo() {
        return loadedAdSourceResponseInfo;
    }
}
