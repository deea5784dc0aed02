// Stand-in for the HyBid (PubNative) SDK's internal Ad class: only the members ads/bridge calls; not the SDK.
package net.pubnative.lite.sdk.models;

public class Ad {
    public String getCreativeId() {
        return null;
    }

    public String getZoneId() {
        return null;
    }

    public String getAssetUrl(String type) {
        return null;
    }

    public AdData getMeta(String type) {
        return null;
    }
}
