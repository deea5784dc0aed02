/*
 * Builds a JSON event payload and hands it on. The payload is a copy of the given data plus the
 * event name, a sequence number and fields from the optional extras. The owner's buildDeviceInfo
 * result is then wrapped in a ConfigUpdateTask and run off the main thread. The attempts and mode
 * counters of the owning TimedEventBuilder are shared and change on each run.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventPayloadTask extends Task {
    public final TimedEventBuilder owner;
    public final String eventName;
    public final JSONObject data;
    public final JSONObject extras;
    public final boolean sendFlag;
    public final tracking.TrackingCallback callback;

    public EventPayloadTask(TimedEventBuilder parent, String eventName, JSONObject data, JSONObject extra, boolean sendFlag, tracking.TrackingCallback callback) {
        this.owner = parent;
        this.eventName = eventName;
        this.data = data;
        this.extras = extra;
        this.sendFlag = sendFlag;
        this.callback = callback;
    }


    @Override
    public void executeChecked() throws JSONException {
        String eventName = this.eventName;
        // One specific event name also increments the owner's attempts counter.
        if (eventName.equals(StringFog.decrypt("", ""))) {
            this.owner.attempts++;
        }

        int eventMatches = 0;

        TimedEventBuilder timedEventBuilder2 = this.owner;
        // Post-increment: the payload carries mode's value from before this call, so mode 3 gives
        // i = 3 and leaves mode at 4.
        int i = timedEventBuilder2.mode++;

        JSONObject copyToJson = JsonUtils.copyJson(this.data, false);
        copyToJson.put(StringFog.decrypt("", ""), eventName);
        copyToJson.put(StringFog.decrypt("", ""), i);

        String nam = StringFog.decrypt("", "");
        JSONObject extraJson = this.extras;
        // Without extras the name stays the fixed default. With extras, a missing name yields an
        // empty string, which falls back to the default below. The extra value is put even when
        // absent, and org.json's put drops the key for a null value.
        if (extraJson != null) {
            String name = extraJson.optString(AdKeys.KEY_NAME);
            String extraValue = extraJson.optString(AdKeys.KEY_EXTRA, null);
            copyToJson.put(AdKeys.KEY_EXTRA, extraValue);
            nam = name;
        }

        if (TextUtils.isEmpty(nam)) {
            nam = StringFog.decrypt("", "");
        }

        copyToJson.put(AdKeys.KEY_VALUE, nam);
        // A default value already copied from data is kept; the name fills this key only when it
        // is absent.
        if (!copyToJson.has(AdKeys.KEY_DEFAULT)) {
            copyToJson.put(AdKeys.KEY_DEFAULT, nam);
        }

        if (eventName.equals(StringFog.decrypt("", ""))) {
            eventMatches = 1;
        }

        // The last flag is true only for a second specific event name. buildDeviceInfo runs on the
        // current thread before the task is posted.
        MainThreadRunner.runOffMainThread(new ConfigUpdateTask(this, this.owner.buildDeviceInfo(copyToJson, this.sendFlag, true, (eventMatches) != 0)));
    }
}
