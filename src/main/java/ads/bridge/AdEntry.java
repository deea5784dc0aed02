package ads.bridge;

import org.json.JSONObject;

// A loaded ad as the SDK keeps it by its params (ParamsKeyBuilder): its params, updated as the ad reports more, and
// the forwarder of its events.
public final class AdEntry {
    public final JSONObject params;
    public EventForwarder forwarder;

    public AdEntry(JSONObject params) {
        this.params = JsonUtils.copyJson(params, false);
    }

    public final synchronized void update(JSONObject params) {
        JsonUtils.mergeInto(this.params, params, false);
    }
}
