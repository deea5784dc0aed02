// Stand-in for the Fyber FairBid SDK's internal Constants class: only what ads/bridge uses (its AdType values); not the SDK.
package com.fyber.fairbid.internal;

public final class Constants {
    public enum AdType {
        BANNER,
        INTERSTITIAL,
        REWARDED,
        UNKNOWN
    }
}
