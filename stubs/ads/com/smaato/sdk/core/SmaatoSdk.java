// Stand-in for the Smaato SDK's SmaatoSdk class: only what ads/bridge uses; not the SDK.
package com.smaato.sdk.core;

public class SmaatoSdk {
    // the version this stand-in reports; no real SDK stands behind it
    private static final String VERSION = "0.0.0";

    public static String getVersion() {
        return VERSION;
    }
}
