package ads.bridge;

public final class ReleaseTask extends Task {

    public final ActivityResumeTask owner;

    public ReleaseTask(ActivityResumeTask resumeTask) {
        this.owner = resumeTask;
    }

    // Fails fast when the listener is missing.
    @Override
    public final void run() {
        this.owner.adController.pendingCallback.getClass();
    }
}
