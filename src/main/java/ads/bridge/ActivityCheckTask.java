/*
 * Runs deferred work: when performed, it asks the tracker whether the stored activity is its
 * target, and only then touches the tracker's pending callback.
 */
package ads.bridge;

import android.app.Activity;

public final class ActivityCheckTask extends Task {

    public final ActivityLifecycleTracker host;
    public final Activity activity;

    public ActivityCheckTask(ActivityLifecycleTracker host, Activity activity) {
        super();
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void perform() {
        Activity activity = this.activity;
        ActivityLifecycleTracker host = this.host;
        if (ActivityLifecycleTracker.isTargetActivity(host, activity)) {
            // Calling getClass() serves only as a null check, throwing NullPointerException if
            // pendingCallback is null.
            host.pendingCallback.getClass();
        }
    }
}
