// Stand-in for the HyprMX SDK's PlacementType enum: the values ads/bridge names; not the SDK.
package com.hyprmx.android.sdk.placement;

public enum PlacementType {
    INTERSTITIAL,
    REWARDED,
    INVALID,
    NOT_INITIALIZED
}
