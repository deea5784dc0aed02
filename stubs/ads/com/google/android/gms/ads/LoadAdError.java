// Stand-in for the Google Mobile Ads SDK's LoadAdError class: only what ads/bridge uses (the load callback's error type); not the SDK.
package com.google.android.gms.ads;

public class LoadAdError {
}
