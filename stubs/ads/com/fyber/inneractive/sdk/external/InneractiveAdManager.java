// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveAdManager class: only the members ads/bridge calls; not the SDK.
// The version is the stand-in's own.
package com.fyber.inneractive.sdk.external;

public final class InneractiveAdManager {
    private static final String VERSION = "0.0.0";

    public static String getVersion() {
        return VERSION;
    }
}
