/*
 * Pairs an event payload with an id, which is either a fresh random UUID or one the caller
 * supplies, and serializes both back into one JSON object. payload and data point to the same
 * JSONObject, so a change made through either one shows in both.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrackedEvent {

    public final JSONObject payload;
    // the payload as the controller's event filter reads it (ActivityLifecycleListener)
    public final JSONObject data;
    public final String id;

    public TrackedEvent(JSONObject payload) {
        String generatedId = UUID.randomUUID().toString();
        this.payload = payload;
        this.data = payload;
        this.id = generatedId;
    }

    /**
     * Takes the id as given, with no check for null or empty, unlike the other constructor, which
     * generates one.
     */
    public TrackedEvent(String id, JSONObject payload) {
        this.payload = payload;
        this.data = payload;
        this.id = id;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(StringFog.decrypt("", ""), this.payload);
        json.put(StringFog.decrypt("", ""), this.id);
        return json;
    }
}
