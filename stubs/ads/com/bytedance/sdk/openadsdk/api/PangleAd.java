// Stand-in for the Pangle (ByteDance) SDK's PangleAd class: only the members ads/bridge calls; not the SDK.
package com.bytedance.sdk.openadsdk.api;

import java.util.Map;

public class PangleAd {
    private final Map<String, Object> mediaExtraInfo;

    public PangleAd(Map<String, Object> mediaExtraInfo) {
        this.mediaExtraInfo = mediaExtraInfo;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }
}
