/*
 * Releases the Gate reached through the owning IntentActionTask, then clears its active flag under
 * the gate's monitor.
 */
package ads.bridge;

public final class FlagClearTask extends Task {

    public final IntentActionTask owner;

    public FlagClearTask(IntentActionTask intentActionTask) {
        this.owner = intentActionTask;
    }

    @Override
    public final void run() {
        this.owner.owner.release();
        Gate gate = this.owner.owner;
        synchronized (gate) {
            gate.active = false;
        }
    }
}
