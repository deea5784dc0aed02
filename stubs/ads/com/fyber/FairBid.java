// Stand-in for the Fyber FairBid SDK's FairBid class: only the members ads/bridge uses (its AdsConfig); not the SDK.
package com.fyber;

public final class FairBid {
    public static final class AdsConfig {
        public String appId;
        public String store;
    }

    // the version this stand-in reports; no real SDK stands behind it
    public static final String SDK_VERSION = "0.0.0";
}
