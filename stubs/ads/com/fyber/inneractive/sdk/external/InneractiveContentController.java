// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveContentController class: only the members ads/bridge calls; not the SDK.
package com.fyber.inneractive.sdk.external;

public class InneractiveContentController {
    private VideoContentListener eventsListener;

    public void setEventsListener(VideoContentListener listener) {
        this.eventsListener = listener;
    }
}
