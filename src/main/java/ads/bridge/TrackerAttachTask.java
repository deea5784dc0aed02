package ads.bridge;

import android.app.Activity;

// Once the class of the tracker's activity is loaded (ClassLoadTask): the tracker follows the app's activities
// (ActivityTracker), its activity's pause and resume go to the script of its view request (ActivityLifecycleHandler
// kind 4, unless it has a lifecycle handler already), and the activity in front, when it is the tracker's, counts as
// attached.
public final class TrackerAttachTask extends Task {
    public final ClassLoadTask source;

    public TrackerAttachTask(ClassLoadTask source) {
        this.source = source;
    }

    @Override
    public final void execute() {
        ActivityLifecycleTracker tracker = this.source.loader;
        ActivityTracker activityTracker = ActivityTracker.getInstance();
        synchronized (activityTracker) {
            if (!activityTracker.listeners.contains(tracker)) {
                activityTracker.listeners.add(tracker);
            }
        }
        if (tracker.pendingCallback == null && tracker.provider != null
                && tracker.provider.request instanceof ApiRequest) {
            tracker.pendingCallback = new ActivityLifecycleHandler(tracker.provider.request, 4);
        }
        tracker.isTracking = true;
        Activity current = activityTracker.getCurrentActivity();
        if (current != null) {
            tracker.onActivityAttached(current);
        }
    }
}
