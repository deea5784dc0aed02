// Stand-in for the BidMachine SDK's InterstitialListener interface: only what ads/bridge uses; not the SDK.
package io.bidmachine.interstitial;

public interface InterstitialListener {
}
