/*
 * Task run for an activity event. It acts only when the activity is the tracker's target: it posts
 * a ReleaseTask to the background, and if tracking is on, the tracker is active and the activity
 * is finishing, it lets the tracker handle the finish.
 */
package ads.bridge;

import android.app.Activity;

public final class ActivityResumeTask extends Task {
    public final ActivityLifecycleTracker adController;
    public final Activity activity;

    public ActivityResumeTask(ActivityLifecycleTracker adController, Activity action) {
        this.adController = adController;
        this.activity = action;
    }

    @Override
    public final void execute() {
        if (ActivityLifecycleTracker.isTargetActivity(adController, activity)) {
            MainThreadRunner.postToBackground(new ReleaseTask(this));
            if (adController.isTracking
                    && adController.isActive
                    && activity.isFinishing()
            ) {
                adController.handleFinishing(activity);
                // Cleared after handleFinishing, so a later run for a finishing activity fails the
                // isActive check and does not repeat the finish handling.
                adController.isActive = false;
            }
        }
    }
}
