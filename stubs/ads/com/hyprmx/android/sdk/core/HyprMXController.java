// Stand-in for the HyprMX SDK's internal HyprMXController class: only the members ads/bridge calls; not the SDK.
package com.hyprmx.android.sdk.core;

public class HyprMXController {
    private final Object placementController;

    public HyprMXController(Object placementController) {
        this.placementController = placementController;
    }

    public Object getPlacementController() {
        return placementController;
    }
}
