package ads.bridge;

import java.util.ArrayList;

// Reads the next batch of stored events (up to limit) off the main thread and hands it to the controller's listener
// to send (dispatcher, DispatchListTask), or tells the listener there is none (callback, EmptyListDispatcher).
public final class TaskHolder extends Task {
    public final EventDescriptor storage;
    public final int limit;
    public final ActivityLifecycleListener dispatcher;
    public final ActivityLifecycleListener callback;

    public TaskHolder(EventDescriptor storage, int limit, ActivityLifecycleListener listener) {
        this.storage = storage;
        this.limit = limit;
        this.dispatcher = listener;
        this.callback = listener;
    }

    @Override
    public final void execute() {
        ArrayList events = this.storage.read(this.limit);
        if (events.isEmpty()) {
            new EmptyListDispatcher(this).run();
        } else {
            new DispatchListTask(this, events).run();
        }
    }
}
