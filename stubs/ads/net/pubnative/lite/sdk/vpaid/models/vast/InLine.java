// Stand-in for the HyBid (PubNative) SDK's internal InLine class (an inline VAST ad): only what ads/bridge uses; not the SDK.
package net.pubnative.lite.sdk.vpaid.models.vast;

import java.util.List;

public class InLine extends VastAdSource {
    public InLine(List<Creative> creatives) {
        super(creatives);
    }
}
