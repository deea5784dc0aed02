// Stand-in for the Chartboost SDK's ChartboostMediationSdk class: only what ads/bridge uses; not the SDK.
package com.chartboost.chartboostmediationsdk;

public class ChartboostMediationSdk {
    // the version this stand-in reports; no real SDK stands behind it
    private static final String VERSION = "0.0.0";

    public static String getVersion() {
        return VERSION;
    }
}
