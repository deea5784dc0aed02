// Stand-in for the ADN (io.adn) SDK's AdnAdPlacement class: only what ads/bridge uses; not the SDK.
package io.adn.sdk.publisher;

public class AdnAdPlacement {
}
