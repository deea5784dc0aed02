// Stand-in for the ADN (io.adn) SDK's AdnFullscreenAdListener interface: only what ads/bridge uses; not the SDK.
package io.adn.sdk.publisher;

public interface AdnFullscreenAdListener {
}
