/*
 * Immutable settings read once from a JSONObject: two booleans and a label. Each is taken with
 * optBoolean or optString, so a missing key yields false or an empty string instead of an
 * exception.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class FlagConfig {
    public final boolean enabled;
    public final String label;
    public final boolean verbose;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public FlagConfig(JSONObject json) {
        this.enabled = json.optBoolean(StringFog.decrypt("", ""));
        this.verbose = json.optBoolean(StringFog.decrypt("", ""));
        String raw = json.optString(StringFog.decrypt("", ""));
        // The label is stored as returned by StringInterner.intern, not as read.
        this.label = StringInterner.intern(raw);
    }
}
