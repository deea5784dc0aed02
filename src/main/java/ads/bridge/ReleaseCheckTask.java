package ads.bridge;

public final class ReleaseCheckTask extends Task {

    public final ActivityStoppedTask owner;

    public ReleaseCheckTask(ActivityStoppedTask stoppedTask) {
        this.owner = stoppedTask;
    }

    // Fails fast when the listener is missing.
    @Override
    public final void run() {
        this.owner.controller.pendingCallback.getClass();
    }
}
