// Stand-in for Amazon's DTB SDK AdRegistration class: only the members ads/bridge calls; not the SDK.
package com.amazon.device.ads;

public final class AdRegistration {
    // the version this stand-in reports; no real SDK stands behind it
    private static final String VERSION = "0.0.0";

    public static String getVersion() {
        return VERSION;
    }
}
