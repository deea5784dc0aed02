// Stand-in for the ADN (io.adn) SDK's AdnFullscreenAd class: only what ads/bridge uses; not the SDK.
package io.adn.sdk.publisher;

public class AdnFullscreenAd {
}
