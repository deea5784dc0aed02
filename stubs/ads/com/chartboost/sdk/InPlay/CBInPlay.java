// Stand-in for the Chartboost SDK's CBInPlay class: only the members ads/bridge calls; not the SDK.
package com.chartboost.sdk.InPlay;

public class CBInPlay {
    public String getAppName() {
        return null;
    }
}
