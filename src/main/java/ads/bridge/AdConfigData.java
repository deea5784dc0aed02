/*
 * Builds one ad configuration entry from a JSON object, reading each value with opt-style getters
 * so that a missing key falls back to a default instead of throwing. The constructor fills the
 * fields declared here and the ones it inherits from BaseConfig (type, tokens, checked, enabled,
 * strict and the others) in a single pass.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfigData extends BaseConfig {
    public final String title;
    public final int priority;
    public final boolean required;
    public final String url;
    /**
     * The constructor always overwrites this initializer, and optBoolean yields false when the key
     * is absent.
     */
    public boolean active = false;
    // the class of the activity an activity tracker follows (ActivityLifecycleTracker)
    public final String className;
    // the view classes the web view search leaves out; none unless a config sets them
    public List scanDepth;

    public AdConfigData(JSONObject json) {
        this.title = json.optString(StringFog.decrypt("", ""));
        this.url = json.optString(StringFog.decrypt("", ""));
        // A missing priority becomes -1.
        this.priority = json.optInt(StringFog.decrypt("", ""), -1);
        this.required = json.optBoolean(StringFog.decrypt("", ""));
        this.active = json.optBoolean(StringFog.decrypt("", ""));
        this.className = json.optString(StringFog.decrypt("", ""));

        this.type = json.optString(StringFog.decrypt("", ""));

        String eventsRaw = json.optString(StringFog.decrypt("", ""));
        // An absent or empty string leaves tokens null rather than a one-element list. Otherwise
        // split treats the separator as a regex, and Arrays.asList gives a fixed-size list backed
        // by the split array.
        this.tokens = TextUtils.isEmpty(eventsRaw) ? null : Arrays.asList(eventsRaw.split(StringFog.decrypt("", "")));

        this.checked = json.optBoolean(StringFog.decrypt("", ""));
        // enabled defaults to true when its key is missing, unlike the other flags read here,
        // which default to false.
        this.enabled = json.optBoolean(StringFog.decrypt("", ""), true);

        boolean hasRedirect = !TextUtils.isEmpty(json.optString(StringFog.decrypt("", "")));
        // super.required is BaseConfig's field, hidden by this class's own required set earlier,
        // so the two can differ. It is true when a non-empty redirect string is present or either
        // of two flags is set.
        super.required = hasRedirect || json.optBoolean(StringFog.decrypt("", "")) || json.optBoolean(StringFog.decrypt("", ""));

        this.strict = json.optBoolean(StringFog.decrypt("", ""));
        this.inherited = json.optBoolean(StringFog.decrypt("", ""));
        this.reported = json.optBoolean(StringFog.decrypt("", ""));
        this.exclusive = json.optBoolean(StringFog.decrypt("", ""));
        this.persistent = json.optBoolean(StringFog.decrypt("", ""));

        // Non-null entries of the array replace the inherited defaults
        JSONArray defs = json.optJSONArray(StringFog.decrypt("", ""));
        ArrayList<Object> defaults = null;
        if (defs != null) {
            defaults = new ArrayList<>();
            for (int i = 0; i < defs.length(); i++) {
                Object raw = defs.opt(i);
                if (raw != null) {
                    defaults.add(raw);
                }
            }
        }
        // With no array under the key, items keeps whatever BaseConfig gave it. An empty array
        // still replaces items with an empty list.
        if (defaults != null) {
            this.items = defaults;
        }
    }
}
