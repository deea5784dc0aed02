// Stand-in for the Tapjoy SDK's TJPlacement class: only the members ads/bridge calls; not the SDK.
package com.tapjoy;

public class TJPlacement {
    private TJPlacementVideoListener videoListener;

    public String getName() {
        return null;
    }

    public Object getListener() {
        return null;
    }

    public void setVideoListener(TJPlacementVideoListener listener) {
        this.videoListener = listener;
    }
}
