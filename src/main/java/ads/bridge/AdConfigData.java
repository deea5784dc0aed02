package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfigData extends BaseConfig {
    public final String title;
    public final int priority;
    public final boolean required;
    public final String url;
    public boolean active = false;

    public AdConfigData(JSONObject json) {
        this.title = json.optString(StringFog.decrypt("", ""));
        this.url = json.optString(StringFog.decrypt("", ""));
        this.priority = json.optInt(StringFog.decrypt("", ""), -1);
        this.required = json.optBoolean(StringFog.decrypt("", ""));
        this.active = json.optBoolean(StringFog.decrypt("", ""));

        this.a = json.optString(StringFog.decrypt("", ""));

        String eventsRaw = json.optString(StringFog.decrypt("", ""));
        this.b = TextUtils.isEmpty(eventsRaw) ? null : Arrays.asList(eventsRaw.split(StringFog.decrypt("", "")));

        this.c = json.optBoolean(StringFog.decrypt("", ""));
        this.d = json.optBoolean(StringFog.decrypt("", ""), true);

        boolean hasRedirect = !TextUtils.isEmpty(json.optString(StringFog.decrypt("", "")));
        this.f = hasRedirect || json.optBoolean(StringFog.decrypt("", "")) || json.optBoolean(StringFog.decrypt("", ""));

        this.g = json.optBoolean(StringFog.decrypt("", ""));
        this.h = json.optBoolean(StringFog.decrypt("", ""));
        this.e = json.optBoolean(StringFog.decrypt("", ""));
        this.i = json.optBoolean(StringFog.decrypt("", ""));
        this.j = json.optBoolean(StringFog.decrypt("", ""));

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
        if (defaults != null) {
            this.k = defaults;
        }
    }
}
