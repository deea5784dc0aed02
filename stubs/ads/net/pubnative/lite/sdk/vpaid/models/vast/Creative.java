// Stand-in for the HyBid (PubNative) SDK's Creative class: only the members ads/bridge calls; not the SDK.
package net.pubnative.lite.sdk.vpaid.models.vast;

import java.util.List;

public class Creative {
    public List<Companion> getCompanionAds() {
        return null;
    }
}
