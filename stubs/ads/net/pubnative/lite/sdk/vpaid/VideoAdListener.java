// Stand-in for the HyBid (PubNative) SDK's internal VideoAdListener class: only what ads/bridge uses; not the SDK.
package net.pubnative.lite.sdk.vpaid;

public abstract class VideoAdListener {
}
