package ads.bridge;

// Told once the first network of the ad manager's start is past its checks (InitManager.initialize, through LoadTask):
// the networks waiting for the SDK start now (the manager's pending queue), the SDK's init listener hears it
// succeeded, and the SDK's event reporter gets the manager's session scheduler as its dispatcher.
public final class Callback3 {
    public final InitTask task;

    public Callback3(InitTask task) {
        this.task = task;
    }

    public final void run() {
        InitManager manager = this.task.manager;
        ((PendingInitQueue) manager.pendingQueue).setReady();
        manager.initListener.adQualitySdkInitSuccess();
        EventReporter reporter = manager.listenerHolder;
        if (reporter != null && manager.scheduler instanceof ReportDispatcher) {
            reporter.dispatcher = (ReportDispatcher) manager.scheduler;
        }
    }
}
