package ads.bridge;

// The app went to the background: the per-frame callbacks of the holder whose lifecycle handler this is stop
// (HandlerReleaseTask, on the main thread).
public final class AdapterTask extends Task {
    public final ActivityLifecycleHandler handler;

    public AdapterTask(ActivityLifecycleHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute() {
        MainThreadRunner.runOnMainThread(new HandlerReleaseTask(this.handler));
    }
}
