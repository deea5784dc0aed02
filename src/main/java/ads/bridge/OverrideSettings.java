package ads.bridge;

import app.backup.ResourceTheme;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

// The section of the remote config that overrides what the SDK fetches (TaskRunner): under overridesKey, the
// address to fetch each request from instead, by the request's ad unit.
public final class OverrideSettings extends ResourceTheme {
    public final String overridesKey = StringFog.decrypt("", "");

    public OverrideSettings() {
        super(0);
    }

    public final synchronized String getOverride(String adUnit) {
        JSONObject overrides = ((JSONObject) this.json).optJSONObject(this.overridesKey);
        return overrides != null ? overrides.optString(adUnit, null) : null;
    }
}
