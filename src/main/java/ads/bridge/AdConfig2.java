/*
 * Holds one configuration entry built from a JSON object plus two URL strings given by the caller.
 * The constructor reads a format string, an enabled flag, a string array, an array of rule
 * objects, an object of flag mappings and an object of script functions, each under a key obtained
 * from StringFog.decrypt. Every collection field ends up non-null, because a missing JSON member
 * becomes an empty list or map. Script functions are built in key order, each linked to the one
 * built before it, and are then found by name with lookup or printed in sorted order by toString.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfig2 {
    public final String networkUrl;
    public final String baseUrl;
    public final String format;
    public final boolean enabled;
    public final ArrayList allowedHosts;
    public final ArrayList rules;
    public final HashMap mappings;
    public final HashMap scripts;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    // The script's function of that name, or null
    public final JsFunction lookup(String name) {
        return (JsFunction) this.scripts.get(name);
    }

    @Override
    public final String toString() {
        // Sorting a copy of the values leaves the map's own order untouched, and the resulting
        // order is whatever EntryComparator(0) gives.
        ArrayList functions = new ArrayList(this.scripts.values());
        Collections.sort(functions, new EntryComparator(0));
        StringBuilder builder = new StringBuilder();
        for (Object function : functions) {
            // Each function's text is followed by a blank line, so the result ends with two
            // newlines whenever any function exists.
            builder.append(((JsFunction) function).toString()).append("\n\n");
        }
        return builder.toString();
    }

    public AdConfig2(String baseUrl, String networkUrl, JSONObject json) {
        this.networkUrl = StringInterner.intern(networkUrl);
        this.baseUrl = StringInterner.intern(baseUrl);
        this.format = StringInterner.intern(json.optString(StringFog.decrypt("", "")));
        // optBoolean gives false when the member is absent, so a config without it is disabled.
        this.enabled = json.optBoolean(StringFog.decrypt("", ""));

        JSONArray optJSONArray = json.optJSONArray(StringFog.decrypt("", ""));
        ArrayList allowedHosts;
        if (optJSONArray != null) {
            allowedHosts = new ArrayList();
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Each element is interned, and a null result is skipped rather than stored.
                String interned = StringInterner.intern(optJSONArray.optString(i));
                if (interned != null) {
                    allowedHosts.add(interned);
                }
            }
        } else {
            allowedHosts = null;
        }
        this.allowedHosts = allowedHosts == null ? new ArrayList() : allowedHosts;

        ArrayList rules;
        JSONArray optJSONArray2 = json.optJSONArray(StringFog.decrypt("", ""));
        if (optJSONArray2 != null) {
            rules = new ArrayList();
            for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
                // optJSONObject yields null for an element that is not an object, so RuleEntry can
                // be handed null here.
                rules.add(new RuleEntry(optJSONArray2.optJSONObject(i2)));
            }
        } else {
            rules = null;
        }
        this.rules = rules == null ? new ArrayList() : rules;

        HashMap mappings;
        JSONObject mappingObject = json.optJSONObject(StringFog.decrypt("", ""));
        if (mappingObject != null) {
            // A LinkedHashMap keeps the keys in the order keys() yields them, which toString does
            // not rely on but lookup callers may see when iterating.
            mappings = new LinkedHashMap();
            Iterator keys3 = mappingObject.keys();
            while (keys3.hasNext()) {
                String next3 = (String) keys3.next();
                mappings.put(next3, new FlagConfig(mappingObject.optJSONObject(next3)));
            }
        } else {
            mappings = null;
        }
        this.mappings = mappings == null ? new HashMap() : mappings;

        HashMap scripts;
        // parent starts null, so the first function has no parent and each later one gets the
        // function built just before it, e.g. keys a, b, c give a→null, b→a, c→b.
        JsFunction parent = null;
        JSONObject scriptObject = json.optJSONObject(StringFog.decrypt("", ""));
        if (scriptObject != null) {
            scripts = new LinkedHashMap();
            Iterator keys = scriptObject.keys();
            while (keys.hasNext()) {
                String next = (String) keys.next();
                // Each function receives this config, so it can reach the other fields, which are
                // all assigned before this loop except scripts.
                JsFunction function = new JsFunction(this, next, scriptObject.optJSONObject(next), parent);
                parent = function;
                scripts.put(next, function);
            }
        } else {
            scripts = null;
        }
        this.scripts = scripts == null ? new HashMap() : scripts;
    }
}
