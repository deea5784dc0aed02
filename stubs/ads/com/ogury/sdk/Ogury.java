// Stand-in for the Ogury SDK's Ogury class: only the members ads/bridge calls; not the SDK.
// The version is the stand-in's own.
package com.ogury.sdk;

public final class Ogury {
    private static final String VERSION = "0.0.0";

    public static String getSdkVersion() {
        return VERSION;
    }
}
