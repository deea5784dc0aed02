package ads.bridge;

// Hands the ad manager's callback (LoadTask) from the main thread to the background (LoaderTask).
public final class LoadRunnable extends Task {
    public final LoadTask task;

    public LoadRunnable(LoadTask task) {
        this.task = task;
    }

    @Override
    public final void execute() {
        MainThreadRunner.postToBackground(new LoaderTask(this.task));
    }
}
