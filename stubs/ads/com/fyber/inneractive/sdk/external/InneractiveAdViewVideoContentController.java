// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveAdViewVideoContentController class: only what ads/bridge uses; not the SDK.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdViewVideoContentController extends InneractiveContentController {
}
