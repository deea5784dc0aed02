// Stand-in for the Google Mobile Ads (next-gen) SDK's MobileAds class: only the members ads/bridge calls; not the SDK.
// The version is the stand-in's own.
package com.google.android.libraries.ads.mobile.sdk;

public final class MobileAds {
    private static final String VERSION = "0.0.0";

    public static String getVersion() {
        return VERSION;
    }
}
