// Stand-in for the Fyber Marketplace (Inneractive) SDK's InneractiveUnitController class: only the members ads/bridge uses; not the SDK.
package com.fyber.inneractive.sdk.external;

public class InneractiveUnitController {
    public interface EventsListener {
    }

    public static class EventsListenerAdapter implements EventsListener {
    }

    public InneractiveContentController getSelectedContentController() {
        return null;
    }
}
