/*
 * When run, releases through HandlerHolder the owner of the lifecycle handler's target, which must
 * be a HandlerPostTask or the cast throws ClassCastException.
 */
package ads.bridge;

public final class HandlerReleaseTask extends Task {
    public final ActivityLifecycleHandler adapter;

    public HandlerReleaseTask(ActivityLifecycleHandler activityLifecycleHandler) {
        this.adapter = activityLifecycleHandler;
    }

    @Override
    public final void run() {
        HandlerHolder.release(((HandlerPostTask) this.adapter.target).owner);
    }
}
