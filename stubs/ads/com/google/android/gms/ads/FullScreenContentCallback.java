// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback class: only what ads/bridge uses; not the SDK.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
}
