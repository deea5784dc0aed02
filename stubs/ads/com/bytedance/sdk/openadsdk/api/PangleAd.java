// Stand-in for the Pangle (ByteDance) SDK's PangleAd class: only the members ads/bridge calls; not the SDK.
package com.bytedance.sdk.openadsdk.api;

import java.util.Map;

public class PangleAd {
    public Map<String, Object> getMediaExtraInfo() {
        return null;
    }
}
