/*
 * Keeps one process-wide instance that the platform calls for every activity once register has
 * run. Each event goes to a copy of the listener list taken under the lock, so listeners are
 * called without the lock held. A count of started activities marks the first start and the last
 * stop.
 */
package ads.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

// Follows the app's activities for the SDK once registered with the application: the one in front (the last
// resumed), and each lifecycle event handed to its listeners (ActivityEvents), with the first start and the last stop
// of the app's activities.
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Created lazily by the synchronized getInstance, so callers share one tracker and one started
     * count.
     */
    public static ActivityTracker instance;
    public final ArrayList listeners = new ArrayList();
    /**
     * A weak reference, so holding the last resumed activity here does not keep it in memory after
     * it is gone.
     */
    public WeakReference<Activity> currentActivity = new WeakReference<>(null);
    /**
     * Activities started and not yet stopped, guarded by this object's lock and never below zero.
     */
    public int started;

    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    /**
     * Without this call the platform never reports to the tracker, and the count and current
     * activity stay at their initial values.
     */
    public final void register(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public final synchronized Activity getCurrentActivity() {
        return this.currentActivity.get();
    }

    public final synchronized ArrayList<ActivityEvents> snapshot() {
        return new ArrayList<>(this.listeners);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (ActivityEvents listener : snapshot()) {
            listener.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        boolean first;
        synchronized (this) {
            // Post-increment, so first is true only when the count was 0 before this start (0 to
            // 1); each listener then gets onFirstActivityStarted before onActivityStarted.
            first = this.started++ == 0;
        }
        for (ActivityEvents listener : snapshot()) {
            if (first) {
                listener.onFirstActivityStarted(activity);
            }
            listener.onActivityStarted(activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        synchronized (this) {
            this.currentActivity = new WeakReference<>(activity);
        }
        for (ActivityEvents listener : snapshot()) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        for (ActivityEvents listener : snapshot()) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        boolean last;
        synchronized (this) {
            // A stop with no matching start is clamped at 0. last is true when this stop brings
            // the count to 0 (1 to 0), and each listener gets it after onActivityStopped.
            this.started = Math.max(0, this.started - 1);
            last = this.started == 0;
        }
        for (ActivityEvents listener : snapshot()) {
            listener.onActivityStopped(activity);
            if (last) {
                listener.onLastActivityStopped(activity);
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (ActivityEvents listener : snapshot()) {
            listener.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        synchronized (this) {
            // Cleared only when the destroyed activity is still the current one, so an activity
            // resumed since then stays current.
            if (this.currentActivity.get() == activity) {
                this.currentActivity = new WeakReference<>(null);
            }
        }
        for (ActivityEvents listener : snapshot()) {
            listener.onActivityDestroyed(activity);
        }
    }
}
