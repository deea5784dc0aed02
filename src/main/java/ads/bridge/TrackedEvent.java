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

    public TrackedEvent(JSONObject obj) {
        String generatedId = UUID.randomUUID().toString();
        this.payload = obj;
        this.data = obj;
        this.id = generatedId;
    }

    public TrackedEvent(String str, JSONObject obj) {
        this.payload = obj;
        this.data = obj;
        this.id = str;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(StringFog.decrypt("", ""), this.payload);
        json.put(StringFog.decrypt("", ""), this.id);
        return json;
    }
}
