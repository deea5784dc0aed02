// Stand-in for the HyprMX SDK's internal HyprMXController class: only the members ads/bridge calls; not the SDK.
package com.hyprmx.android.sdk.core;

public class HyprMXController {
    public Object getPlacementController() {
        return null;
    }
}
