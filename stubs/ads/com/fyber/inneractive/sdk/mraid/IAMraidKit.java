// Stand-in for the Fyber Marketplace (Inneractive) SDK's IAMraidKit class: only what ads/bridge uses; not the SDK.
package com.fyber.inneractive.sdk.mraid;

public class IAMraidKit {
}
