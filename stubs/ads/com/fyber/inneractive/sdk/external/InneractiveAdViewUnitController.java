// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveAdViewUnitController class: only the members ads/bridge calls; not the SDK.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewUnitController extends InneractiveUnitController {
    public InneractiveAdSpot getAdSpot() {
        return null;
    }
}
