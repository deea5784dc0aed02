// Stand-in for the HyBid (PubNative) SDK's Creative class: only the members ads/bridge calls; not the SDK.
package net.pubnative.lite.sdk.vpaid.models.vast;

import java.util.List;

public class Creative {
    private final List<Companion> companionAds;

    public Creative(List<Companion> companionAds) {
        this.companionAds = companionAds;
    }

    public List<Companion> getCompanionAds() {
        return companionAds;
    }
}
