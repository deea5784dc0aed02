package ads.bridge;

import java.util.HashMap;

// Takes a per-frame task out of the frame callbacks (HandlerHolder), the reverse of HandlerRegisterTask.
public final class RemoveEntryTask extends Task {
    public final HandlerHolder owner;
    public final Task2 key;

    public RemoveEntryTask(HandlerHolder owner, Task2 key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void execute() {
        ((HashMap) this.owner.handlers).remove(this.key);
        HandlerHolder.refresh(this.owner);
    }
}
