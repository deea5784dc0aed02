// Stand-in for the InMobi SDK's internal AdResponse class: only the members ads/bridge calls; not the SDK.
package com.inmobi.media.ads.network.common.model;

import java.util.List;

public class AdResponse {
    private final long placementId;
    private final List<AdSet> adSets;

    public AdResponse(long placementId, List<AdSet> adSets) {
        this.placementId = placementId;
        this.adSets = adSets;
    }

    public long getPlacementId() {
        return placementId;
    }

    public List<AdSet> getAdSets() {
        return adSets;
    }
}
