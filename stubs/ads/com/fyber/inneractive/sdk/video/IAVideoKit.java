// Stand-in for the Fyber Marketplace (Inneractive) SDK's IAVideoKit class: only what ads/bridge uses; not the SDK.
package com.fyber.inneractive.sdk.video;

public class IAVideoKit {
}
