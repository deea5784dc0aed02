package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

// The remote config's JSON as the SDK reads it (ConfigHolder.config): a copy of the config applied last, the config
// itself (json), and the value a template takes where the config gives no token (fallback).
public final class ConfigSnapshot extends JSONObject {
    public final JSONObject json;
    public final String fallback = StringFog.decrypt("", "");

    public ConfigSnapshot(JSONObject json) {
        this.json = json;
        Iterator keys = json.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            try {
                put(key, json.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }
}
