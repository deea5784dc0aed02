// Stand-in for the InMobi SDK's AdSet class: only the members ads/bridge calls; not the SDK.
package com.inmobi.media.ads.network.common.model;

public class AdSet {
    public boolean isRewarded() {
        return false;
    }
}
