// Stand-in for the InMobi SDK's ContextData class: only the members ads/bridge calls; not the SDK.
package com.inmobi.media.ads.network.common.model;

public class ContextData {
    private final String advertisedContent;

    public ContextData(String advertisedContent) {
        this.advertisedContent = advertisedContent;
    }

    public String getAdvertisedContent() {
        return advertisedContent;
    }
}
