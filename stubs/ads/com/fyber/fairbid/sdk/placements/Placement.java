// Stand-in for the Fyber FairBid SDK's Placement class: only the members ads/bridge calls; not the SDK.
package com.fyber.fairbid.sdk.placements;

public class Placement {
    public String getName() {
        return null;
    }
}
