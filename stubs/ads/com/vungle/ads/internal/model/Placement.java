// Stand-in for the Vungle SDK's Placement class: only the members ads/bridge calls; not the SDK.
package com.vungle.ads.internal.model;

public class Placement {
    public String getReferenceId() {
        return null;
    }
}
