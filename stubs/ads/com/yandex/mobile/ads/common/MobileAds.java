// Stand-in for the Yandex Mobile Ads SDK's MobileAds class: only the members ads/bridge calls; not the SDK.
// The version is the stand-in's own.
package com.yandex.mobile.ads.common;

public final class MobileAds {
    private static final String VERSION = "0.0.0";

    public static String getLibraryVersion() {
        return VERSION;
    }
}
