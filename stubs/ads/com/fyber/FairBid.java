// Stand-in for the Fyber FairBid SDK's FairBid class: only the members ads/bridge uses (its AdsConfig); not the SDK.
package com.fyber;

public final class FairBid {
    private FairBid() {
    }

    public static final class AdsConfig {
        public final String appId;
        public final String store;

        public AdsConfig(String appId, String store) {
            this.appId = appId;
            this.store = store;
        }
    }

    // the version this stand-in reports; no real SDK stands behind it
    public static final String SDK_VERSION = "0.0.0";
}
