/*
 * Task that reports one custom mediation revenue event. On execution it converts the revenue
 * through MediationRevenueReporter.toRevenueJson and invokes a single named call on the reporter's
 * manager, with that JSON as the only argument. Conversion happens at execute time, not when the
 * task is created.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

public final class RevenueTask extends Task {
    public final MediationRevenueReporter tracker;
    public final ISAdQualityCustomMediationRevenue revenue;

    public RevenueTask(MediationRevenueReporter tracker, ISAdQualityCustomMediationRevenue revenue) {
        this.tracker = tracker;
        this.revenue = revenue;
    }

    @Override
    public final void execute() {
        MediationRevenueReporter tracker = this.tracker;
        tracker.manager.invoke(StringFog.decrypt("", ""), Collections.singletonList(MediationRevenueReporter.toRevenueJson(tracker, this.revenue)));
    }
}
