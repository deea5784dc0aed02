// Stand-in for the HyBid (PubNative) SDK's internal VideoAd class: only the members ads/bridge calls; not the SDK.
package net.pubnative.lite.sdk.vpaid;

public class VideoAd {
    private VideoAdListener adListener;

    public void setAdListener(VideoAdListener listener) {
        this.adListener = listener;
    }
}
