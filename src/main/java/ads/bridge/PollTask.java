/*
 * Reschedules polling: while ConfigHolder reports polling enabled, a PollRunnable wrapping this
 * task is posted to the main thread after the polling interval.
 */
package ads.bridge;

public final class PollTask extends Task {
    public final PollController owner;

    public PollTask(PollController controller) {
        this.owner = controller;
    }

    @Override
    public final void run() {
        PollingManager manager = owner.pollingManager;
        String tag = PollingManager.LOG_TAG;
        boolean enabled;
        // Only the enabled check runs under the manager's lock, and the interval is read afterward
        // without it.
        synchronized (manager) {
            enabled = ConfigHolder.getInstance().isPollingEnabled();
        }
        if (enabled) {
            MainThreadRunner.postToMainThreadDelayed(new PollRunnable(this),
                    ConfigHolder.getInstance().getPollingInterval());
        }
    }
}
