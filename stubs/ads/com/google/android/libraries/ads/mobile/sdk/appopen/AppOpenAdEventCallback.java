// Stand-in for the Google Mobile Ads (next-gen) SDK's AppOpenAdEventCallback interface: only what ads/bridge uses; not the SDK.
package com.google.android.libraries.ads.mobile.sdk.appopen;

public interface AppOpenAdEventCallback {
}
