// Stand-in for the HyBid (PubNative) SDK's HyBid class: the member ads/bridge calls, and the setter that gives it its value; not the SDK.
package net.pubnative.lite.sdk;

public final class HyBid {
    private static String appToken;

    private HyBid() {
    }

    public static synchronized String getAppToken() {
        return appToken;
    }

    public static synchronized void setAppToken(String token) {
        appToken = token;
    }

    // the version this stand-in reports; no real SDK stands behind it
    private static final String VERSION = "0.0.0";

    public static String getHyBidVersion() {
        return VERSION;
    }
}
