// Stand-in for the InMobi SDK's AdUnit class: only what ads/bridge uses (its creative types); not the SDK.
package com.inmobi.ads;

public class AdUnit {
    public enum AdCreativeType {
        AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN,
        AD_CREATIVE_TYPE_DISPLAY,
        AD_CREATIVE_TYPE_VIDEO
    }
}
