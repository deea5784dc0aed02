package ads.bridge;

import org.json.JSONObject;

// A rule of a script's config (AdConfig2.rules), kept as the JSON it was given in.
public final class RuleEntry {
    public final JSONObject json;

    public RuleEntry(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }
}
