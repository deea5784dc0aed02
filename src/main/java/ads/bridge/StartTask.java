package ads.bridge;

// Registers the owner's lifecycle handler with the activity tracker, then posts a StartRunnable
public final class StartTask extends Task {
    public final HandlerPostTask source;

    public StartTask(final HandlerPostTask source) {
        this.source = source;
    }

    @Override
    public final void execute() {
        final ActivityTracker instance = ActivityTracker.getInstance();
        final ActivityLifecycleHandler activityLifecycleHandler = (ActivityLifecycleHandler) this.source.owner.callback;
        synchronized (instance) {
            instance.listeners.add(activityLifecycleHandler);
        }
        MainThreadRunner.runOffMainThread(new StartRunnable(this));
    }

}
