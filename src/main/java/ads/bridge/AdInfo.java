/*
 * Builds an ad configuration from a JSON object, copying string and boolean settings into the
 * fields it inherits and resetting the checked and reported flags to false. Absent keys fall back
 * to the optString and optBoolean defaults, so missing values never throw. The no-argument
 * constructor sets nothing itself.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdInfo extends BaseConfig {
    public String clickUrl;
    public String placementId;
    public String disclaimer;

    public AdInfo(JSONObject json) {
        this.clickUrl = json.optString(StringFog.decrypt("", ""));
        this.placementId = json.optString(StringFog.decrypt("", ""));
        this.disclaimer = json.optString(StringFog.decrypt("", ""));
        this.type = json.optString(StringFog.decrypt("", ""));
        checked = false;
        // Required when one string key is non-empty or either of two boolean keys is true; each of
        // the three counts as empty or false when absent.
        required = !TextUtils.isEmpty(json.optString(StringFog.decrypt("", ""))) || json.optBoolean(StringFog.decrypt("", "")) || json.optBoolean(StringFog.decrypt("", ""));
        strict = json.optBoolean(StringFog.decrypt("", ""));
        inherited = json.optBoolean(StringFog.decrypt("", ""));
        // tokens stays null for an empty or missing string; otherwise it is that string split on a
        // separator, as a fixed-size list from Arrays.asList.
        this.tokens = TextUtils.isEmpty(json.optString(StringFog.decrypt("", "")))
                ? null
                : Arrays.asList(json.optString(StringFog.decrypt("", "")).split(StringFog.decrypt("", "")));
        // Unlike the other flags, enabled defaults to true when its key is absent.
        enabled = json.optBoolean(StringFog.decrypt("", ""), true);
        reported = false;
        this.exclusive = json.optBoolean(StringFog.decrypt("", ""));
        persistent = json.optBoolean(StringFog.decrypt("", ""));
        // Null array elements are skipped, and items is assigned only when the array key exists,
        // so otherwise it keeps the value it already had.
        JSONArray array = json.optJSONArray(StringFog.decrypt("", ""));
        ArrayList arrayList = null;
        if (array != null) {
            arrayList = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                Object item = array.opt(i);
                if (item != null) {
                    arrayList.add(item);
                }
            }
        }
        if (arrayList != null) {
            this.items = arrayList;
        }
    }

    public AdInfo() {
    }
}
