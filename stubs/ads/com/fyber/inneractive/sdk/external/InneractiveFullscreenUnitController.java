// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveFullscreenUnitController class: only what ads/bridge uses; not the SDK.
package com.fyber.inneractive.sdk.external;

public class InneractiveFullscreenUnitController extends InneractiveUnitController {
}
