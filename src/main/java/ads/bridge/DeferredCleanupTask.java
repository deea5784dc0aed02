/*
 * When run, posts a CancelHandlerAction to the main thread, but only if its key is in
 * AdKeys.cleanupKeys at that moment.
 */
package ads.bridge;

public final class DeferredCleanupTask extends Task {

    public final EventReporter reporter;

    public final String key;

    public DeferredCleanupTask(EventReporter eventReporter, String str) {
        this.reporter = eventReporter;
        this.key = str;
    }

    @Override
    public final void run() {
        if (AdKeys.cleanupKeys.contains(this.key)) {
            MainThreadRunner.runOnMainThread(new CancelHandlerAction(this));
        }
    }
}
