/*
 * Task that reports an activity event for an ActivityLifecycleListener. run first queues a
 * ConfigEventTask on the controller's config holder, then tracks an event carrying activity info
 * built from the listener and the activity.
 */
package ads.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ReportTask3 extends Task {
    public final ActivityLifecycleListener owner;
    public final Activity activity;

    public ReportTask3(ActivityLifecycleListener owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityLifecycleListener listener = this.owner;
        AdSdkController controller = listener.owner;
        // execute is called before trackEvent, so the config event is queued before the tracked
        // event is sent.
        MainThreadRunner.execute(new ConfigEventTask(controller.configHolder, StringFog.decrypt("", "")));
        controller.trackEvent(StringFog.decrypt("", ""), ActivityLifecycleListener.buildActivityInfo(listener, this.activity), null, null);
    }
}
