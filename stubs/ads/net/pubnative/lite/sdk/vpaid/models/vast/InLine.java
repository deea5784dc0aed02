// Stand-in for the HyBid (PubNative) SDK's internal InLine class (an inline VAST ad): only what ads/bridge uses; not the SDK.
package net.pubnative.lite.sdk.vpaid.models.vast;

public class InLine extends VastAdSource {
}
