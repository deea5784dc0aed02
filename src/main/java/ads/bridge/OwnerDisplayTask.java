package ads.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

// The app went to the background (BackgroundWatcher, through ActivityLifecycleListener): the controller tracks it with
// the activity that stopped last and sends what it has stored.
public final class OwnerDisplayTask extends Task {
    public final ActivityLifecycleListener owner;
    public final Activity activity;

    public OwnerDisplayTask(ActivityLifecycleListener owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        AdSdkController controller = this.owner.owner;
        controller.trackEvent(StringFog.decrypt("", ""),
                ActivityLifecycleListener.buildActivityInfo(this.owner, this.activity), null, null);
        AdSdkController.sendPendingEvents(controller);
    }
}
