/*
 * Packs an activity-created callback with its arguments so the tracker's activity check and the
 * hand-off to the handler can run later as a task.
 */
package ads.bridge;

import android.app.Activity;
import android.os.Bundle;

// Hands the creation of the tracker's activity to the tracker's lifecycle handler (pendingCallback).
public final class ActivityCreatedTask extends Task {
    public final ActivityLifecycleTracker tracker;
    public final Activity activity;
    public final Bundle savedInstanceState;

    public ActivityCreatedTask(ActivityLifecycleTracker tracker, Activity activity, Bundle savedInstanceState) {
        this.tracker = tracker;
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public final void execute() {
        // Any other activity is dropped here, so the handler hears only of the one the tracker
        // follows; the saved state passes through as received, null on a fresh start.
        if (ActivityLifecycleTracker.isTargetActivity(this.tracker, this.activity)) {
            this.tracker.pendingCallback.onActivityCreated(this.activity, this.savedInstanceState);
        }
    }
}
