package ads.bridge;

import android.os.Handler;
import android.os.Looper;

// Tells the controller's activity listener (entry) when the app goes to the background and comes back: an activity
// that pauses with no other one resumed within half a second (DelayedCloseTask) closes the app's visible time; the
// next resume opens it again. Its lifecycle handler (ActivityLifecycleHandler, kind 0) follows the app's activities
// until release. AdSdkController holds it as its proxyHandler; ActivityLifecycleHandler reads its Handler as counts and
// its flag as closed.
public final class BackgroundWatcher {
    public final ActivityLifecycleListener entry;
    public final Handler counts = new Handler(Looper.getMainLooper());
    public boolean closed;
    public ActivityLifecycleHandler handler;

    public BackgroundWatcher(ActivityLifecycleListener entry) {
        this.entry = entry;
        this.handler = new ActivityLifecycleHandler(this, 0);
        ActivityTracker tracker = ActivityTracker.getInstance();
        synchronized (tracker) {
            tracker.listeners.add(this.handler);
        }
    }

    // Drops the pending close and stops following the activities; safe to call more than once.
    public final void release() {
        this.counts.removeCallbacksAndMessages(null);
        if (this.handler != null) {
            ActivityTracker tracker = ActivityTracker.getInstance();
            synchronized (tracker) {
                tracker.listeners.remove(this.handler);
            }
            this.handler = null;
        }
    }
}
