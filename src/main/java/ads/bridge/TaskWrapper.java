package ads.bridge;

// A Runnable as a Task, so it can be posted where tasks go (FlushScheduler's report).
public final class TaskWrapper extends Task {
    public final Runnable runnable;

    public TaskWrapper(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void execute() {
        this.runnable.run();
    }
}
