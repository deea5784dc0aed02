package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Reports a session whose config was applied (TaskRunner kind 1) as an event of the controller.
public final class SessionReportTask extends Task {
    public final SessionController session;

    public SessionReportTask(SessionController session) {
        this.session = session;
    }

    @Override
    public final void execute() {
        InitManager manager = this.session.manager;
        if (manager.controller != null) {
            manager.controller.trackEvent(StringFog.decrypt("", ""), InitManager.createJson(manager, this.session),
                    null, null);
        }
    }
}
