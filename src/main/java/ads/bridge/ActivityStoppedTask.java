package ads.bridge;

import android.app.Activity;

// The tracker's activity stopped: its lifecycle handler must still be there (ReleaseCheckTask, off the main thread);
// the handler is told and the tracker is suspended until the activity resumes.
public final class ActivityStoppedTask extends Task {
    public final ActivityLifecycleTracker controller;
    public final Activity activity;

    public ActivityStoppedTask(ActivityLifecycleTracker controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        if (ActivityLifecycleTracker.isTargetActivity(this.controller, this.activity)) {
            MainThreadRunner.postToBackground(new ReleaseCheckTask(this));
            this.controller.isSuspended = true;
            this.controller.pendingCallback.onActivityStopped(this.activity);
        }
    }
}
