// Stand-in for the Chartboost SDK's CBInPlay class: only the members ads/bridge calls; not the SDK.
package com.chartboost.sdk.InPlay;

public class CBInPlay {
    private final String appName;

    public CBInPlay(String appName) {
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }
}
