/*
 * Deletes a stored event entry whose key is the descriptor's url followed by the event id.
 */
package ads.bridge;

public final class DeferredSender extends Task {

    public final EventDescriptor sender;
    public final TrackedEvent event;

    public DeferredSender(EventDescriptor eventDescriptor, TrackedEvent trackedEvent) {
        this.sender = eventDescriptor;
        this.event = trackedEvent;
    }

    @Override
    public final void execute() {
        EventDescriptor descriptor = this.sender;
        String eventId = this.event.id;
        // The key is plain concatenation: url "q/" and id "abc" give "q/abc".
        descriptor.source.deleteEntry(descriptor.url + eventId);
    }
}
