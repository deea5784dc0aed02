// Stand-in for the ironSource mediation SDK's IronSourceUtils class: only the members ads/bridge calls; not the SDK.
package com.ironsource.mediationsdk.utils;

public final class IronSourceUtils {
    // the version this stand-in reports; no real SDK stands behind it
    private static final String VERSION = "0.0.0";

    public static String getSDKVersion() {
        return VERSION;
    }
}
