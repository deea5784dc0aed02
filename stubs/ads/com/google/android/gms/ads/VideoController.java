// Stand-in for the Google Mobile Ads SDK's VideoController class, the type PublisherAdView.getVideoController returns to ads/bridge; not the SDK.
package com.google.android.gms.ads;

public final class VideoController {
}
