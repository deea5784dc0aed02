package ads.bridge;

import android.app.Activity;

/**
 * Task that, for the tracker's target activity, checks that the pending callback is set.
 */
public final class ShowAdTask extends Task {

    public final ActivityLifecycleTracker adapter;
    public final Activity activity;

    public ShowAdTask(ActivityLifecycleTracker adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity targetActivity = this.activity;
        ActivityLifecycleTracker adapter = this.adapter;
        if (ActivityLifecycleTracker.isTargetActivity(adapter, targetActivity)) {
            adapter.pendingCallback.getClass();
        }
    }
}
