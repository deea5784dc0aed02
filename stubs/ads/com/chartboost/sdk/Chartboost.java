// Stand-in for the Chartboost SDK's Chartboost class: only the members ads/bridge calls; not the SDK.
// WebView ads are on unless turned off.
package com.chartboost.sdk;

public final class Chartboost {
    private static boolean webViewEnabled = true;
    private static ChartboostDelegate delegate;

    public static synchronized boolean isWebViewEnabled() {
        return webViewEnabled;
    }

    public static synchronized void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    // the version this stand-in reports; no real SDK stands behind it
    private static final String VERSION = "0.0.0";

    public static String getSDKVersion() {
        return VERSION;
    }
}
