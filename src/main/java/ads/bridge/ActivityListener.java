package ads.bridge;

// The SDK start's listener of its controller (SdkInitTask): a new session on each return of the app to the foreground,
// and the SDK is ready when the controller is.
public final class ActivityListener implements EventListener {
    public final SdkInitTask task;

    public ActivityListener(SdkInitTask task) {
        this.task = task;
    }

    @Override
    public final void onForeground() {
        SdkManager.startSession(this.task.manager);
    }

    @Override
    public final void onReady(boolean ready) {
        SdkManager manager = this.task.manager;
        synchronized (manager) {
            manager.ready = ready;
        }
    }
}
