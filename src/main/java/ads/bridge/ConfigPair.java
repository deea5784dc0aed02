package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

// A JSON and the key of a list in it (ResourceTheme.extra): for the controller's settings, the SDK's defaults and the
// key of the fields the controller strips from its events (ConfigUpdateTask), before those the config adds.
public final class ConfigPair {
    public final JSONObject data;
    public final String key;

    public ConfigPair(JSONObject data) {
        this.data = data;
        this.key = StringFog.decrypt("", "");
    }
}
