// Stand-in for the Google Mobile Ads SDK's MobileAds class: only the members ads/bridge calls; not the SDK.
// The version is the stand-in's own.
package com.google.android.gms.ads;

public final class MobileAds {
    private static final VersionInfo VERSION = new VersionInfo(0, 0, 0);

    public static VersionInfo getVersion() {
        return VERSION;
    }

    public static String getVersionString() {
        return VERSION.toString();
    }
}
