/*
 * Clears the owner's busy flag while holding the owner's lock, then asks the owner to process.
 */
package ads.bridge;

public final class ResetTask extends Task {
    public final IntentActionTask loader;

    public ResetTask(IntentActionTask loader) {
        this.loader = loader;
    }

    @Override
    public final void execute() {
        IntentActionTask task = this.loader;
        synchronized(task.owner) {
            task.owner.busy = false;
        }

        // process is called after the synchronized block ends, so it runs without holding the
        // owner's lock.
        task.owner.process();
    }
}
