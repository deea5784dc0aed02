package ads.bridge;

import tracking.TrackingCallback;

// The callback of a tracked event (TrackingCallback) as the event store tells it: once the event is stored.
public final class EventCallbackAdapter {
    public final TrackingCallback callback;

    public EventCallbackAdapter(TrackingCallback callback) {
        this.callback = callback;
    }

    public final void onStored(TrackedEvent event) {
        this.callback.onEventStored(event);
    }
}
