/*
 * Parses an ad scenario JSON string into an AdScenario, copying a handful of string fields and
 * pushing any nested value map into the supplied ParamScope. Two lazily built views follow.
 * getScenarios wraps each entry of a nested object in an AdConfig2. getParams compiles each entry
 * of another nested object into a conditional Expression, registers a list of names, and wraps
 * both in a child ParamScope whose parent is the constructor's scope. Both getters read only from
 * the json field, so a parse failure in the constructor leaves them querying an empty object and
 * returning null or empty results.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdScenario {
    public static final String adsKey;
    public static final String listKey;
    public static final String scenariosKey;
    public static final String fileKey;
    public static final String nameKey;
    public String title;
    public String mediaUrl;
    public String clickUrl;
    public String description;
    public String impressionUrl;
    public String type;
    public LinkedHashMap scenarios;
    public ConfigData tracker;
    public JSONObject json;
    public ParamScope params;
    public ParamScope cachedParams;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        fileKey = StringFog.decrypt("", "");
        nameKey = StringFog.decrypt("", "");
        adsKey = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        listKey = StringFog.decrypt("", "");
        scenariosKey = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public AdScenario(String source, ParamScope params) {
        // Set before parsing so that, if the source is not valid JSON, json is still a non-null
        // empty object for the lazy getters.
        this.json = new JSONObject();

        try {
            JSONObject json = new JSONObject(source);
            this.json = json;
            // params is assigned only after the source parses, so on a parse failure it stays null
            // and getParams later passes null as the parent scope.
            this.params = params;
            this.type = json.optString(StringFog.decrypt("", ""));
            this.description = json.optString(StringFog.decrypt("", ""));
            this.mediaUrl = json.optString(StringFog.decrypt("", ""));
            this.clickUrl = json.optString(StringFog.decrypt("", ""));
            this.impressionUrl = json.optString(StringFog.decrypt("", ""));
            // Each entry of the nested object is assigned into the caller's scope; if the key
            // holds a non-object value, values is null and the exception is caught below, keeping
            // the fields already set.
            if (json.has(StringFog.decrypt("", ""))) {
                JSONObject values = json.optJSONObject(StringFog.decrypt("", ""));
                Iterator<String> keys = values.keys();

                while (keys.hasNext()) {
                    String key = keys.next();
                    this.params.assign(values.opt(key), key);
                }
            }
        } catch (Throwable e) {
            // type is still null here when the source itself failed to parse.
            ErrorReporter.reportThrowable(this.type, StringFog.decrypt("", ""), e, null);
        }
    }

    public final LinkedHashMap getScenarios() {
        if (this.scenarios == null) {
            JSONObject scenariosJson = this.json.optJSONObject(scenariosKey);
            LinkedHashMap<String, AdConfig2> result;
            if (scenariosJson != null) {
                LinkedHashMap<String, AdConfig2> scenarios = new LinkedHashMap<>();
                Iterator<String> keys = scenariosJson.keys();

                while (keys.hasNext()) {
                    String key = keys.next();
                    // Entries keep the order that keys() yields; a non-object value hands
                    // AdConfig2 a null object.
                    scenarios.put(key, new AdConfig2(this.type, key, scenariosJson.optJSONObject(key)));
                }

                result = scenarios;
            } else {
                result = null;
            }

            // A missing scenarios object caches null, so the null check above repeats the lookup
            // on every call.
            this.scenarios = result;
        }

        return this.scenarios;
    }

    public final ParamScope getParams() {
        String type = this.type;
        // Only the first call builds the scope; later calls return the cached one even if it was
        // built without an ads object.
        if (this.cachedParams == null) {
            JSONObject json = this.json;
            JSONObject adsJson = json.optJSONObject(adsKey);
            LinkedHashMap expressions;
            if (adsJson != null) {
                expressions = new LinkedHashMap<>();
                Iterator<String> keys = adsJson.keys();

                while (keys.hasNext()) {
                    String key = keys.next();
                    Expression condition;
                    try {
                        String raw = adsJson.optString(key);
                        // Only genuine string values are wrapped with the surrounding text from
                        // StringFog; numbers and booleans go in as their optString text, e.g. 5
                        // becomes "5".
                        if (adsJson.opt(key) instanceof String) {
                            raw = StringFog.decrypt("", "") + raw + StringFog.decrypt("", "");
                        }
                        ArrayList tokens = ExpressionTokenizer.tokenize(type, raw, raw);
                        condition = new ExpressionParser().parseConditional(tokens);
                    } catch (Throwable e) {
                        StringBuilder builder = new StringBuilder();
                        BridgeHandler.appendMessage("", "", builder, key);
                        ErrorReporter.reportThrowable(type, builder.append(StringFog.decrypt("", ""))
                                .append(adsJson.optString(key)).toString(), e, null);
                        condition = null;
                    }
                    expressions.put(key, condition);
                }
            } else {
                expressions = null;
            }
            ParamScope params = this.params;
            // The scope is cached before the name list is added, and is built even when
            // expressions is null.
            ParamScope scope = this.cachedParams = new ParamScope(expressions, params, true);
            JSONArray array = json.optJSONArray(listKey);
            int index = 0;
            ArrayList names;
            if (array != null) {
                names = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    // Names for which StringInterner.intern returns null are skipped.
                    String name = StringInterner.intern(array.optString(i));
                    if (name != null) {
                        names.add(name);
                    }
                }
            } else {
                names = null;
            }
            if (names != null) {
                int size = names.size();
                while (index < size) {
                    Object item = names.get(index);
                    index++;
                    String name = (String) item;
                    // Each listed name is registered in the scope's entries with a null value.
                    scope.entries.put(name, null);
                }
            }
        }
        return this.cachedParams;
    }
}
