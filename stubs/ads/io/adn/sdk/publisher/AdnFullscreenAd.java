// Stand-in for the ADN (io.adn) SDK's AdnFullscreenAd class: only the members ads/bridge calls; not the SDK.
package io.adn.sdk.publisher;

public class AdnFullscreenAd {
    private AdnFullscreenAdListener listener;

    public void setListener(AdnFullscreenAdListener listener) {
        this.listener = listener;
    }
}
