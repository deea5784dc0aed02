package ads.bridge;

import android.os.Handler;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

// The controller's view of its session's events (AdSdkController.sampler): the session's number, and the times the
// config gives for it, read once the config is ready (TaskRunner kind 0): whether its start time is known, the last
// and end times and how long before the start each was. record adds them to each new event; shouldStore keeps a copy
// of a sent event while the session started before the config's end time.
public final class ContentItem {
    public final int sessionNumber;
    public Boolean hasStartTime;
    public long lastTime;
    public long endTime;
    public long sinceLast;
    public long sinceEnd;
    public int recorded;

    public ContentItem(int sessionNumber) {
        this.sessionNumber = sessionNumber;
        AdConfig3 config = ConfigHolder.getInstance();
        Handler handler = config.mainHandler;
        if (handler != null) {
            handler.post(new ListenerRegisterTask(config, new TaskRunner(this, 0)));
        }
    }

    public final synchronized void record(JSONObject payload) {
        this.recorded++;
        try {
            payload.put(StringFog.decrypt("", ""), this.sessionNumber);
            payload.put(StringFog.decrypt("", ""), this.recorded);
            if (Boolean.TRUE.equals(this.hasStartTime)) {
                payload.put(StringFog.decrypt("", ""), this.sinceLast);
                payload.put(StringFog.decrypt("", ""), this.sinceEnd);
            }
        } catch (JSONException e) {
            Log2.logError(AdSdkController.LOG_TAG, String.valueOf(e.getMessage()), e, false);
        }
    }

    public final synchronized boolean shouldStore(JSONObject payload) {
        return Boolean.TRUE.equals(this.hasStartTime) && this.sinceEnd < 0L;
    }
}
