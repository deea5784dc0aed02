package ads.bridge;

// Stores a new event of the controller (EventLogTask) and tells the event's callback (ConfigUpdateTask).
public final class DispatchEventTask extends EventLogTask {
    public DispatchEventTask(EventStorage storage, TrackedEvent event, EventCallbackAdapter callback) {
        super(storage, event, callback);
    }
}
