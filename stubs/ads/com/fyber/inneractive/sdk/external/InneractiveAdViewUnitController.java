// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveAdViewUnitController class: only the members ads/bridge calls; not the SDK.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewUnitController extends InneractiveUnitController {
    private final InneractiveAdSpot adSpot;

    public InneractiveAdViewUnitController(InneractiveAdSpot adSpot, InneractiveContentController selectedContentController) {
        super(adSpot, selectedContentController);
        this.adSpot = adSpot;
    }

    public InneractiveAdSpot getAdSpot() {
        return adSpot;
    }
}
