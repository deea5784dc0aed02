// Stand-in for the Fyber Marketplace (Inneractive) SDK's IAmraidWebViewController class: only what ads/bridge uses; not the SDK.
package com.fyber.inneractive.sdk.ui;

public class IAmraidWebViewController {
}
