// Stand-in for the Vungle SDK's AppNode class: only the members ads/bridge calls; not the SDK.
package com.vungle.ads.internal.model;

public class AppNode {
    public String getAppId() {
        return null;
    }
}
