package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

// Starts a session's network (LoadAdTask, at once or once the SDK is ready): the session's script is told, the ad is
// ready, and the manager notes the network's answer.
public final class InitAdTask extends Task {
    public final InitManager manager;
    public final SessionController session;
    public final String adId;

    public InitAdTask(InitManager manager, SessionController session, String adId) {
        this.manager = manager;
        this.session = session;
        this.adId = adId;
    }

    @Override
    public final void execute() {
        InitManager manager = this.manager;
        if (manager.stopped.get()) {
            return;
        }
        ApiRequest.submit(this.session.request, StringFog.decrypt("", ""), true, false, new ArrayList());
        new EntryUpdateTask(manager.adStore, this.adId, Callback.READY).run();
        String placementId = this.session.settings.placementId;
        AdState state = manager.get(this.adId);
        synchronized (manager) {
            manager.loaded.put(placementId, state != null ? state.describeStage(state.stage) : null);
        }
        manager.complete(placementId, InitManager.createJson(manager, this.session));
    }
}
