// Stand-in for the InMobi SDK's internal AdResponse class: only the members ads/bridge calls; not the SDK.
package com.inmobi.media.ads.network.common.model;

import java.util.List;

public class AdResponse {
    public long getPlacementId() {
        return 0;
    }

    public List<AdSet> getAdSets() {
        return null;
    }
}
