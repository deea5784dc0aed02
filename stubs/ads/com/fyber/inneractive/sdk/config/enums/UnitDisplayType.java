// Stand-in for the Fyber Marketplace (Inneractive) SDK's UnitDisplayType enum: the values ads/bridge names; not the SDK.
package com.fyber.inneractive.sdk.config.enums;

public enum UnitDisplayType {
    BANNER,
    DEFAULT,
    INTERSTITIAL,
    LANDSCAPE,
    MRECT,
    REWARDED,
    SQUARE,
    VERTICAL
}
