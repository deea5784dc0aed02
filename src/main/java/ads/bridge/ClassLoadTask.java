/*
 * Resolves the tracker's configured activity class by name, stores it on the tracker, and then
 * hands a TrackerAttachTask to the main thread. If the class is not found, it logs the class name
 * with the error message and neither sets the class nor schedules the attach.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ClassLoadTask extends Task {
    public final ActivityLifecycleTracker loader;

    public ClassLoadTask(ActivityLifecycleTracker tracker) { this.loader = tracker; }

    @Override
    public final void execute() {
        ActivityLifecycleTracker tracker = this.loader;
        try {
            tracker.targetActivityClass = Class.forName(tracker.config.className);
            MainThreadRunner.runOnMainThread(new TrackerAttachTask(this));
        } catch (ClassNotFoundException error) {
            Log2.logMessage(StringFog.decrypt("", ""), StringFog.decrypt("", "") + tracker.config.className + StringFog.decrypt("", "") + error.getLocalizedMessage());
        }
    }
}
