package ads.bridge;

// A new event of the controller while it is cut to the configured sizes (ConfigUpdateTask): it is its own wrapper.
public final class EventHolder extends EventWrapper {
    public final EventWrapper wrapper = this;

    public EventHolder(TrackedEvent event) {
        super(event);
    }
}
