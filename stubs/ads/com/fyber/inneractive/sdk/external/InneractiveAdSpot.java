// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveAdSpot class: only the members ads/bridge calls; not the SDK.
// A unit controller made for the spot becomes its selected controller.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpot {
    /** The loaded ad's content, as ads/bridge reads it. */
    public static class AdContent {
        private final String clickThroughUrl;

        public AdContent(String clickThroughUrl) {
            this.clickThroughUrl = clickThroughUrl;
        }

        public String getClickThroughUrl() {
            return clickThroughUrl;
        }
    }

    private final AdContent adContent;
    InneractiveUnitController selectedUnitController;

    public InneractiveAdSpot(AdContent adContent) {
        this.adContent = adContent;
    }

    public AdContent getAdContent() {
        return adContent;
    }

    public InneractiveUnitController getSelectedUnitController() {
        return selectedUnitController;
    }
}
