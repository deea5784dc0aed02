// Stand-in for the Google Mobile Ads SDK's AdSize class, the type PublisherAdView.getAdSize returns to ads/bridge; not the SDK.
package com.google.android.gms.ads;

public class AdSize {
}
