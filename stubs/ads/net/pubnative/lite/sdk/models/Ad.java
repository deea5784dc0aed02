// Stand-in for the HyBid (PubNative) SDK's internal Ad class: only the members ads/bridge calls; not the SDK.
package net.pubnative.lite.sdk.models;

import java.util.Map;

public class Ad {
    private final String creativeId;
    private final String zoneId;
    private final Map<String, String> assetUrls;
    private final Map<String, AdData> meta;

    public Ad(String creativeId, String zoneId, Map<String, String> assetUrls, Map<String, AdData> meta) {
        this.creativeId = creativeId;
        this.zoneId = zoneId;
        this.assetUrls = assetUrls;
        this.meta = meta;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getAssetUrl(String type) {
        return assetUrls.get(type);
    }

    public AdData getMeta(String type) {
        return meta.get(type);
    }
}
