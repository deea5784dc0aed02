// Stand-in for the HyBid (PubNative) SDK's VideoClicks class: only the members ads/bridge calls; not the SDK.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class VideoClicks {
    private final String clickThrough;

    public VideoClicks(String clickThrough) {
        this.clickThrough = clickThrough;
    }

    public String getClickThrough() {
        return clickThrough;
    }
}
