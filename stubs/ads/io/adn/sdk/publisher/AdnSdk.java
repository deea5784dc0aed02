// Stand-in for the ADN (io.adn) SDK's AdnSdk class: only the members ads/bridge calls; not the SDK.
// The version is the stand-in's own.
package io.adn.sdk.publisher;

public final class AdnSdk {
    private static final String VERSION = "0.0.0";

    public static String getVersion() {
        return VERSION;
    }
}
