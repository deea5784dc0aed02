// Stand-in for the Tapjoy SDK's Tapjoy class: only what ads/bridge uses; not the SDK.
package com.tapjoy;

public class Tapjoy {
    // the version this stand-in reports; no real SDK stands behind it
    private static final String VERSION = "0.0.0";

    public static String getVersion() {
        return VERSION;
    }
}
