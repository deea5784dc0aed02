// Stand-in for the Tapjoy SDK's TJPlacement class: only the members ads/bridge calls; not the SDK.
package com.tapjoy;

public class TJPlacement {
    private final String name;
    private final Object listener;
    private TJPlacementVideoListener videoListener;

    public TJPlacement(String name, Object listener) {
        this.name = name;
        this.listener = listener;
    }

    public String getName() {
        return name;
    }

    public Object getListener() {
        return listener;
    }

    public void setVideoListener(TJPlacementVideoListener listener) {
        this.videoListener = listener;
    }
}
