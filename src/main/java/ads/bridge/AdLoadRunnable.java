package ads.bridge;

// The config left the SDK disabled (InitTask2, after the configured delay): the ad manager stops and lets its
// sessions go (ListClearTask).
public final class AdLoadRunnable extends Task {
    public final AdLoadTask3 task;

    public AdLoadRunnable(AdLoadTask3 task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        InitManager manager = this.task.owner;
        manager.stopped.set(true);
        new ListClearTask(manager).run();
    }
}
