package ads.bridge;

// The app came to the foreground: the per-frame callbacks of the holder whose lifecycle handler this is
// (HandlerPostTask's HandlerHolder) start again, if any are registered.
public final class ActivityStartTask extends Task {
    public final ActivityLifecycleHandler handler;

    public ActivityStartTask(ActivityLifecycleHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute() {
        HandlerHolder.refresh(((HandlerPostTask) this.handler.target).owner);
    }
}
