// Stand-in for the HyBid (PubNative) SDK's Companion class: only the members ads/bridge calls; not the SDK.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class Companion {
    private final String companionClickThrough;

    public Companion(String companionClickThrough) {
        this.companionClickThrough = companionClickThrough;
    }

    public String getCompanionClickThrough() {
        return companionClickThrough;
    }
}
