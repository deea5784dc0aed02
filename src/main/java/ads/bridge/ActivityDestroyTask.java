package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

// An activity of the app was destroyed: while the mediation revenue reporter is enabled, the SDK's scripts are told
// (the reporter's manager hands the event to its sessions).
public final class ActivityDestroyTask extends Task {
    public final ActivityLifecycleHandler handler;

    public ActivityDestroyTask(ActivityLifecycleHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute() {
        MediationRevenueReporter reporter = (MediationRevenueReporter) this.handler.target;
        if (reporter.enabled) {
            reporter.manager.invoke(StringFog.decrypt("", ""), Collections.emptyList());
        }
    }
}
