// Stand-in for the Bigo Ads SDK's BigoAdSdk class: only the members ads/bridge calls; not the SDK.
// The version is the stand-in's own.
package sg.bigo.ads;

public final class BigoAdSdk {
    private static final String VERSION = "0.0.0";

    public static String getSDKVersionName() {
        return VERSION;
    }
}
