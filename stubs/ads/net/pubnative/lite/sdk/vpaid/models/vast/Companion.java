// Stand-in for the HyBid (PubNative) SDK's Companion class: only the members ads/bridge calls; not the SDK.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class Companion {
    public String getCompanionClickThrough() {
        return null;
    }
}
