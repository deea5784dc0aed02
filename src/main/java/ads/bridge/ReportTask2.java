package ads.bridge;

import app.backup.Flag;

import java.util.List;

// The background delivery of an activity event to the script of an ActivityLifecycleTracker2, which made the one in
// place.
public final class ReportTask2 extends Task {
    public final ActivityLifecycleTracker2 owner;
    public final String name;
    public final List args;

    public ReportTask2(ActivityLifecycleTracker2 owner, String name, List args) {
        this.owner = owner;
        this.name = name;
        this.args = args;
    }

    @Override
    public final void execute() {
        ApiRequest.reportCall(this.owner.host, Flag.concat("", "", this.name), false, false, this.args);
    }
}
