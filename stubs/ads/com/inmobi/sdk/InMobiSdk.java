// Stand-in for the InMobi SDK's InMobiSdk class: only what ads/bridge uses; not the SDK.
package com.inmobi.sdk;

public class InMobiSdk {
    // the version this stand-in reports; no real SDK stands behind it
    private static final String VERSION = "0.0.0";

    public static String getVersion() {
        return VERSION;
    }
}
