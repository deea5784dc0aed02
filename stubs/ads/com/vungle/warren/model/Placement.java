// Stand-in for the Vungle SDK's Placement class: only the members ads/bridge calls; not the SDK.
package com.vungle.warren.model;

public class Placement {
    public boolean isIncentivized() {
        return false;
    }
}
