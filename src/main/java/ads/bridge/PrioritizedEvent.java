package ads.bridge;

// A stored event in the order the controller sends them (ActivityLifecycleListener): the oldest first, by the time
// the event carries.
public final class PrioritizedEvent extends EventWrapper implements Comparable<PrioritizedEvent> {
    public PrioritizedEvent(TrackedEvent event) {
        super(event);
    }

    public final long time() {
        return this.event.payload.optLong(AdKeys.TIME_KEY);
    }

    @Override
    public final int compareTo(PrioritizedEvent other) {
        return Long.compare(time(), other.time());
    }
}
