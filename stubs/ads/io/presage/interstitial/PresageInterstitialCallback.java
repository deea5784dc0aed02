// Stand-in for the Ogury Presage SDK's PresageInterstitialCallback interface: only what ads/bridge uses; not the SDK.
package io.presage.interstitial;

public interface PresageInterstitialCallback {
}
