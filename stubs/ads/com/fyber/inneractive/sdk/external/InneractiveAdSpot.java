// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveAdSpot class: only the members ads/bridge calls; not the SDK.
// Nothing makes a unit controller for a spot here, so none is selected.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpot {
    /** The loaded ad's content, as ads/bridge reads it. */
    public static class AdContent {
        public String getClickThroughUrl() {
            return null;
        }
    }

    public AdContent getAdContent() {
        return null;
    }

    public InneractiveUnitController getSelectedUnitController() {
        return null;
    }
}
