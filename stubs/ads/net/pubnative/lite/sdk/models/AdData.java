// Stand-in for the HyBid (PubNative) SDK's internal AdData class: only the members ads/bridge calls; not the SDK.
package net.pubnative.lite.sdk.models;

public class AdData {
    public String getHtml() {
        return null;
    }

    public String getJS() {
        return null;
    }

    public String getURL() {
        return null;
    }

    public String getStringField(String name) {
        return null;
    }
}
