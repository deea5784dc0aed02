// Stand-in for the Ogury Presage SDK's PresageSdk class: only the members ads/bridge calls; not the SDK.
// The version is the stand-in's own.
package io.presage.common;

public final class PresageSdk {
    private static final String VERSION = "0.0.0";

    public static String getAdsSdkVersion() {
        return VERSION;
    }
}
