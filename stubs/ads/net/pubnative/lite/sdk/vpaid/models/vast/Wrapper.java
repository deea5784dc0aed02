// Stand-in for the HyBid (PubNative) SDK's internal Wrapper class (a VAST wrapper ad): only the members ads/bridge calls; not the SDK.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class Wrapper extends VastAdSource {
    public String getVastAdTagURI() {
        return null;
    }
}
