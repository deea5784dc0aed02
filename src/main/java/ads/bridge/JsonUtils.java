/*
 * Static JSON helpers for event payloads: recursive string truncation with per-key limits,
 * array-to-list conversion, fixed-shape stats objects, deep copies and shallow merges. truncateAll
 * and truncateValues call each other. truncateAll picks a limit for each top-level key, and
 * truncateValues walks nested objects and arrays and rewrites over-long strings in their
 * containers. Apart from truncateValues, which declares JSONException, these helpers log or
 * swallow JSON failures instead of throwing.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils
{
    public static final String TAG = StringFog.decrypt("", "");

    // Truncates strings nested in the target; returns the truncated value for a plain string.
    public static String truncateValues(int limit, Object target)
            throws JSONException
    {
        if (target instanceof JSONObject) {
            // Nested objects are truncated with no per-key map, so their keys always use the limit
            // in force for the parent key.
            truncateAll((JSONObject) target, limit, null);
            return null;
        }

        // Arrays are rewritten in place at each index that holds a string. Other elements return
        // null and are left untouched.
        if (target instanceof JSONArray) {
            JSONArray array = (JSONArray) target;
            for (int i = 0; i < array.length(); i++) {
                String truncated = truncateValues(limit, array.opt(i));

                if (truncated != null) {
                    array.put(i, truncated);
                }
            }

            return null;
        }

        if (target instanceof String) {
            String value = (String) target;

            // For a limit of 5, "abcdefgh" is cut to "abcde" and then passed through
            // ErrorLogger.format.
            if (value.length() > limit) {
                return ErrorLogger.format("", "", new StringBuilder().append(
					value.substring(0, limit)
				));
            }
			// A string within the limit is returned unchanged, so the caller writes back the same
			// value.
			return value;
        }

        // Numbers, booleans and JSONObject.NULL fall through here and are left as they are.
        return null;
    }

    public static ArrayList toList(JSONArray a)
    {
        ArrayList list = new ArrayList();
        int length = a.length();

        for (int i = 0; i < length; i++) {
            Object value = a.opt(i);
            // Java null entries are skipped; JSONObject.NULL is not null and is kept.
            if (value != null) {
                list.add(value);
            }
        }

        return list;
    }

    public static JSONObject createStatsJson(int totalRequests, int fetchedRequests, long startTime, long endTime)
    {
        JSONObject data = new JSONObject();

        try {
            // A negative startTime marks missing stats, so all four fields become -1 regardless of
            // the counts; for example, (3, 2, -1, 50) gives four -1 values.
            if (startTime > -1L) {
                data.put(StringFog.decrypt("", ""), totalRequests);
                data.put(StringFog.decrypt("", ""), fetchedRequests);
                data.put(StringFog.decrypt("", ""), startTime);
                data.put(StringFog.decrypt("", ""), endTime);
            }
            else {
                data.put(StringFog.decrypt("", ""), -1);
                data.put(StringFog.decrypt("", ""), -1);
                data.put(StringFog.decrypt("", ""), -1);
                data.put(StringFog.decrypt("", ""), -1);
            }
        }
        catch (JSONException e) {
            Logger.log(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        }

        return data;
    }

    public static JSONObject copyJson(JSONObject target, boolean stripExtras)
    {
        if (target != null) {
            try {
                // Copies by serialising to text and parsing again, so nested objects in the result
                // are new instances.
                JSONObject copy = new JSONObject(target.toString());

                if (stripExtras) {
                    copy.remove(AdKeys.EXTRAS);
                }

                return copy;
            }
            catch (JSONException ignored) {
            }
        }

        // A null target or a parse failure yields a new empty object, never null.
        return new JSONObject();
    }

    public static void truncateAll(JSONObject target, int fallbackLimit, HashMap perTypeLimits)
    {
        try {
            JSONArray path = target.names();
            if (path != null) {
                for (int i = 0; i < path.length(); i++) {
                    String key = path.optString(i);
                    // A per-key limit takes precedence over fallbackLimit; keys with no entry, or
                    // a null map, use the fallback.
                    Integer limit = perTypeLimits != null ? (Integer) perTypeLimits.get(key) : null;
                    String truncatedValue = truncateValues(limit != null ? limit : fallbackLimit, target.opt(key));

                    if (truncatedValue != null) {
                        // An empty truncated string is stored as null, and JSONObject.put with a
                        // null value removes the key.
                        if (truncatedValue.equals("")) {
                            truncatedValue = null;
                        }

                        target.put(key, truncatedValue);
                    }
                }
            }

        }
        catch (JSONException e) {
            Logger.log(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        }
    }

    public static void mergeInto(JSONObject target, JSONObject input, boolean stripExtras)
    {
        if (target == null || input == null) {
            return;
        }

        Iterator iterator = input.keys();

        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            try {
                // Keys from input overwrite same-named keys in target.
                target.put(key, input.opt(key));
            }
            catch (JSONException ignored) {
            }
        }

        // Removal comes after the merge, so an extras key from either object is dropped.
        if (stripExtras) {
            target.remove(AdKeys.EXTRAS);
        }
    }
}
