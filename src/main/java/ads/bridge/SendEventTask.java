/*
 * Builds a device-info JSON body with TimedEventBuilder, adds the payload array under a key, and
 * passes the body to an EventDispatchTask run off the main thread. If adding the payload fails,
 * the error is reported through Logger and the body is still dispatched without it.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SendEventTask extends Task {
    public final TimedEventBuilder eventBuilder;
    public final boolean flag;
    public final JSONArray payload;
    public final EventCallback callback;

    public SendEventTask(TimedEventBuilder builder, boolean flag, JSONArray payload, EventCallback callback) {
        this.eventBuilder = builder;
        this.flag = flag;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void executeChecked() throws JSONException {
        // flag is the only caller-chosen argument, while the first is null and the last two are
        // false.
        final JSONObject body = eventBuilder.buildDeviceInfo(null, flag, false, false);
        try {
            body.put(StringFog.decrypt("", ""), payload);
        } catch (JSONException jsonexception) {
            String tag = StringFog.decrypt("", "");
            Logger.reportException(tag, tag, StringFog.decrypt("", ""), jsonexception, null, false);
        }
        MainThreadRunner.runOffMainThread(new EventDispatchTask(this, body));
    }
}
