package ads.bridge;

import android.app.Activity;

// The tracker's activity came to the window: the tracker follows it again (isActive), until it finishes
// (ActivityResumeTask).
public final class ActivityAttachTask extends Task {
    public final ActivityLifecycleTracker tracker;
    public final Activity activity;

    public ActivityAttachTask(ActivityLifecycleTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        if (ActivityLifecycleTracker.isTargetActivity(this.tracker, this.activity)) {
            this.tracker.isActive = true;
            this.tracker.isSuspended = false;
        }
    }
}
