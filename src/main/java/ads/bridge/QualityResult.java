package ads.bridge;

import org.json.JSONObject;

// The SDK settings an encrypted request is made under, bound into its associated data.
public final class QualityResult {
    public final JSONObject settings;

    public QualityResult(JSONObject settings) {
        this.settings = settings;
    }

    @Override
    public String toString() {
        return String.valueOf(this.settings);
    }
}
