// Stand-in for the HyBid (PubNative) SDK's HyBid class: the members ads/bridge calls (no app token is set); not the SDK.
package net.pubnative.lite.sdk;

public final class HyBid {
    public static synchronized String getAppToken() {
        return null;
    }

    // the version this stand-in reports; no real SDK stands behind it
    private static final String VERSION = "0.0.0";

    public static String getHyBidVersion() {
        return VERSION;
    }
}
