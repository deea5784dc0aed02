// Stand-in for the Ogury SDK's OguryInterstitialAd class: only what ads/bridge uses; not the SDK.
package com.ogury.ad;

public class OguryInterstitialAd {
}
