/*
 * Packs an activity's save-state callback with its outState bundle so the tracker's activity check
 * and the hand-off can run later as a task.
 */
package ads.bridge;

import android.app.Activity;
import android.os.Bundle;

// Hands the saving of the tracker's activity state to the tracker's lifecycle handler (pendingCallback).
public final class ActivitySaveStateTask extends Task {
    public final ActivityLifecycleTracker tracker;
    public final Activity activity;
    public final Bundle outState;

    public ActivitySaveStateTask(ActivityLifecycleTracker tracker, Activity activity, Bundle outState) {
        this.tracker = tracker;
        this.activity = activity;
        this.outState = outState;
    }

    @Override
    public final void execute() {
        // Only the tracked activity's call reaches the handler; for any other activity the task
        // does nothing and the bundle is left untouched.
        if (ActivityLifecycleTracker.isTargetActivity(this.tracker, this.activity)) {
            this.tracker.pendingCallback.onActivitySaveInstanceState(this.activity, this.outState);
        }
    }
}
