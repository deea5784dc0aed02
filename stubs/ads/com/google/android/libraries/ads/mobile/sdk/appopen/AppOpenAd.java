// Stand-in for the Google Mobile Ads (next-gen) SDK's AppOpenAd class: only what ads/bridge uses; not the SDK.
package com.google.android.libraries.ads.mobile.sdk.appopen;

public class AppOpenAd {
}
