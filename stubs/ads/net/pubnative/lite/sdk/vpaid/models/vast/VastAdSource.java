// Stand-in for the HyBid (PubNative) SDK's VastAdSource class: only the members ads/bridge calls; not the SDK.
package net.pubnative.lite.sdk.vpaid.models.vast;

import java.util.List;

public class VastAdSource {
    public List<Creative> getCreatives() {
        return null;
    }
}
