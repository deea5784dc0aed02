/*
 * Task that appends a Callback2 to the config's pending callbacks. If the config is already
 * loading, it also runs the callback at once through run2.
 */
package ads.bridge;

public final class ListenerRegisterTask extends Task {

    public final AdConfig3 owner;
    public final Callback2 listener;

    public ListenerRegisterTask(AdConfig3 adConfig, Callback2 callback) {
        this.owner = adConfig;
        this.listener = callback;
    }

    @Override
    public final void run() {
        this.owner.pendingCallbacks.add(this.listener);

        AdConfig3 config = this.owner;
        boolean loading;
        // isLoading is read under the config's monitor; the add above is not.
        synchronized (config) {
            loading = config.isLoading;
        }
        if (loading) {
            this.listener.run2();
        }
    }
}
