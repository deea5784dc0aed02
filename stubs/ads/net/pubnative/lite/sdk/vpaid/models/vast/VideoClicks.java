// Stand-in for the HyBid (PubNative) SDK's VideoClicks class: only the members ads/bridge calls; not the SDK.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class VideoClicks {
    public String getClickThrough() {
        return null;
    }
}
