/*
 * Task that, when run, posts an AdLoadRunnable wrapping itself to the main thread.
 */
package ads.bridge;

public final class AdLoadTask3 extends Task {
    public final InitManager owner;

    public AdLoadTask3(InitManager manager) {
        this.owner = manager;
    }

    @Override
    public final void run() {
        MainThreadRunner.runOnMainThread(new AdLoadRunnable(this));
    }
}
