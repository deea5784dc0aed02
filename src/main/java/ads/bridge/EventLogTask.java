package ads.bridge;

// Puts an event in the controller's store of events (EventStorage), off the main thread, and tells the callback,
// if any, that it is stored.
public class EventLogTask extends Task {
    public final EventStorage storage;
    public final TrackedEvent event;
    public final EventCallbackAdapter callback;

    public EventLogTask(EventStorage storage, TrackedEvent event, EventCallbackAdapter callback) {
        this.storage = storage;
        this.event = event;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        this.storage.store(this.event);
        if (this.callback != null) {
            this.callback.onStored(this.event);
        }
    }
}
