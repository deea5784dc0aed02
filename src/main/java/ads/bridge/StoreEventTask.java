package ads.bridge;

// Keeps an event in the controller's store instead of sending it now (ActivityLifecycleListener: events of an ad unit
// whose rule applies to the app); EventLogTask with no callback.
public final class StoreEventTask extends EventLogTask {
    public StoreEventTask(EventStorage storage, TrackedEvent event) {
        super(storage, event, null);
    }
}
