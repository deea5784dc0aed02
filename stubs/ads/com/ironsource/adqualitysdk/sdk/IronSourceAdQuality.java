// Stand-in for the ad-quality SDK's public entry class, which can't be had here: only its version.
package com.ironsource.adqualitysdk.sdk;

public final class IronSourceAdQuality {
    // the version this stand-in reports; no real SDK stands behind it
    public static final String SDK_VERSION = "0.0.0";

    public static String getSDKVersion() {
        return SDK_VERSION;
    }
}
