package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

// The network starts that wait until the SDK is ready (LoadAdTask queues them, PendingTask): once ready they all go;
// when the config asks, each waiting network's ad is marked as deferred meanwhile (notifyPending).
public final class PendingInitQueue {
    public final Object adStore;
    public final ArrayList tasks = new ArrayList();
    public volatile boolean ready;
    public final boolean notifyPending;

    public PendingInitQueue(AdStore adStore) {
        this.adStore = adStore;
        AdConfig3 config = ConfigHolder.getInstance();
        JSONObject json;
        synchronized (config) {
            json = (JSONObject) config.json;
        }
        this.notifyPending = json.optBoolean(StringFog.decrypt("", ""), false);
    }

    public final void setReady() {
        ArrayList waiting;
        synchronized (this) {
            if (this.ready) {
                return;
            }
            this.ready = true;
            waiting = new ArrayList(this.tasks);
            this.tasks.clear();
        }
        for (Object task : waiting) {
            ((PendingTask) task).task.run();
        }
    }
}
