// Stand-in for the HyBid (PubNative) SDK's internal Wrapper class (a VAST wrapper ad): only the members ads/bridge calls; not the SDK.
package net.pubnative.lite.sdk.vpaid.models.vast;

import java.util.List;

public class Wrapper extends VastAdSource {
    private final String vastAdTagURI;

    public Wrapper(List<Creative> creatives, String vastAdTagURI) {
        super(creatives);
        this.vastAdTagURI = vastAdTagURI;
    }

    public String getVastAdTagURI() {
        return vastAdTagURI;
    }
}
