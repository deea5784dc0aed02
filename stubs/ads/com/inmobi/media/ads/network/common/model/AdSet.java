// Stand-in for the InMobi SDK's AdSet class: only the members ads/bridge calls; not the SDK.
package com.inmobi.media.ads.network.common.model;

public class AdSet {
    private final boolean rewarded;

    public AdSet(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public boolean isRewarded() {
        return rewarded;
    }
}
