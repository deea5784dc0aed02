// Stand-in for the maio SDK's MaioAds class: only what ads/bridge uses; not the SDK.
package jp.maio.sdk.android;

public class MaioAds {
    // the version this stand-in reports; no real SDK stands behind it
    private static final String VERSION = "0.0.0";

    public static String getSdkVersion() {
        return VERSION;
    }
}
