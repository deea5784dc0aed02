// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveAdRequest class: only the members ads/bridge calls; not the SDK.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdRequest {
    public String getSpotId() {
        return null;
    }
}
