/*
 * A task that, when run, passes an activity pause to the tracker's pending callback, but only if
 * the tracker accepts that activity as its target.
 */
package ads.bridge;

import android.app.Activity;

public final class ActivityPausedTask extends Task {
    public final ActivityLifecycleTracker pauseHandler;
    public final Activity activity;

    public ActivityPausedTask(ActivityLifecycleTracker activityLifecycleTracker, Activity activity) {
        this.pauseHandler = activityLifecycleTracker;
        this.activity = activity;
    }

    @Override  // engine.Task
    public final void run() {
        ActivityLifecycleTracker activityLifecycleTracker = this.pauseHandler;
        Activity activity = this.activity;
        // isTargetActivity is static and takes the tracker as an argument; pauses of any activity
        // it rejects are dropped without a log.
        if (ActivityLifecycleTracker.isTargetActivity(activityLifecycleTracker, activity)) {
            activityLifecycleTracker.pendingCallback.onActivityPaused(activity);
        }
    }
}
