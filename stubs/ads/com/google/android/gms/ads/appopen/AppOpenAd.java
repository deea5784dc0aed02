// Stand-in for the Google Mobile Ads SDK's AppOpenAd class: only what ads/bridge uses (its load callback type); not the SDK.
package com.google.android.gms.ads.appopen;

public abstract class AppOpenAd {
    public abstract static class AppOpenAdLoadCallback {
    }
}
