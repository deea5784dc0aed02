// Stand-in for the Vungle SDK's Placement class: only the members ads/bridge calls; not the SDK.
package com.vungle.warren.model;

public class Placement {
    private final boolean incentivized;

    public Placement(boolean incentivized) {
        this.incentivized = incentivized;
    }

    public boolean isIncentivized() {
        return incentivized;
    }
}
