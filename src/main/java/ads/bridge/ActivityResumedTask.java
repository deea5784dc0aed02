package ads.bridge;

import android.app.Activity;

// Hands the resume of the tracker's activity to the tracker's lifecycle handler (pendingCallback); the tracker is
// no longer suspended.
public final class ActivityResumedTask extends Task {
    public final ActivityLifecycleTracker tracker;
    public final Activity activity;

    public ActivityResumedTask(ActivityLifecycleTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        if (ActivityLifecycleTracker.isTargetActivity(this.tracker, this.activity)) {
            this.tracker.isSuspended = false;
            this.tracker.pendingCallback.onActivityResumed(this.activity);
        }
    }
}
