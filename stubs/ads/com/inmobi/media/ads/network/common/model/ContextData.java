// Stand-in for the InMobi SDK's ContextData class: only the members ads/bridge calls; not the SDK.
package com.inmobi.media.ads.network.common.model;

public class ContextData {
    public String getAdvertisedContent() {
        return null;
    }
}
