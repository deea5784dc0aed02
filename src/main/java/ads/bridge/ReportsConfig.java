package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

// The SDK's report settings: a JSON of their defaults, with the settings fetched from the server for them
// (remoteJson) and the key of the report list in both.
public class ReportsConfig extends JSONObject {
    public final String listKey = StringFog.decrypt("", "");
    public JSONObject remoteJson = new JSONObject();
}
