/*
 * Task that empties the AdConfig3 pending request and callback lists and drops its data collector.
 */
package ads.bridge;

public final class ListResetTask extends Task {

    public final AdConfig3 owner;

    public ListResetTask(AdConfig3 adConfig) {
        this.owner = adConfig;
    }

    @Override
    public final void run() {
        AdConfig3 config = this.owner;
        config.pendingRequests.clear();
        config.pendingCallbacks.clear();
        config.dataCollector = null;
    }
}
