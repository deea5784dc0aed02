/*
 * Prepares one tracked event payload and hands it off for dispatch. The raw payload is first
 * recorded in the controller's sampler. Keys listed in the namespace config and in a main-config
 * array are then removed, and the remaining string values are truncated to a length limit taken
 * from config. A dispatch task is posted to the background handler, and listeners are then
 * notified with the holder's JSON. The payload object is edited in place rather than copied here.
 */
package ads.bridge;

import app.backup.ResourceTheme;
import tracking.TrackingCallback;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigUpdateTask extends Task
{
	public final EventPayloadTask owner;
    public final JSONObject payload;

    public ConfigUpdateTask(EventPayloadTask owner,
                         JSONObject payload)
    {
		this.owner = owner;
		this.payload = payload;
	}

    @Override public final void run()
    {
        final TrackingCallback callback = owner.callback;

		final JSONObject trackerData = payload;

		((AdSdkController) callback.owner).sampler.record(trackerData);

		final AdSdkController sdk = (AdSdkController) callback.owner;

		EventCallbackAdapter selector = new EventCallbackAdapter(callback);

        synchronized (sdk.storage) {
        }

		ResourceTheme config = sdk.getConfig();
        ConfigPair namespaceConfig = (ConfigPair) config.extra;
        JSONObject namespaceData = namespaceConfig.data;
        String namespace = namespaceConfig.key;
        ArrayList paths = new ArrayList();
        String tag = JsonUtils.TAG;

        // The list of keys to strip starts from the namespace config's array stored under its own
        // key. Without that array the list starts empty.
        JSONArray sourcePaths = namespaceData.optJSONArray(namespace);

        if (sourcePaths != null) {
            paths = JsonUtils.toList(sourcePaths);
        }

        JSONObject json;

        synchronized (config) {
            json = (JSONObject) config.json;
        }

        JSONArray extraPaths = json.optJSONArray(StringFog.decrypt("", ""));

        // Key names from a main-config array are appended; if the array is missing, nothing is
        // added.
        paths.addAll(extraPaths != null ? JsonUtils.toList(extraPaths) : new ArrayList());

        int size = paths.size();
        int i = 0;

        // Each listed key is removed from the payload. Names the payload does not contain are
        // ignored by JSONObject.remove.
        while (i < size) {
            Object key = paths.get(i);
            i++;
            trackerData.remove((String) key);
        }

		TrackedEvent event = new TrackedEvent(trackerData);
		EventHolder tracker = new EventHolder(event);

        ResourceTheme limitsConfig = sdk.getConfig();

        int grid = 0;
        boolean openData = false;

        // In debug mode a config flag can select an alternate limit that defaults to 1000000.
        // Otherwise, or when the flag is off, the regular limit applies and defaults to 9850, so
        // with neither key in config, strings are cut to 9850 characters.
        if (ConfigHolder.get().debug) {
            JSONObject sdkConfig;

            synchronized (limitsConfig) {
                sdkConfig = (JSONObject) limitsConfig.json;
            }

            if (sdkConfig.optBoolean(StringFog.decrypt("", ""), false)) {
                JSONObject configData;

                synchronized (limitsConfig) {
                    configData = (JSONObject) limitsConfig.json;
                }

                grid = configData.optInt(StringFog.decrypt("", ""), 1000000);
                openData = true;
            }
        }

        if (!openData) {
            JSONObject configData;

            synchronized (limitsConfig) {
                configData = (JSONObject) limitsConfig.json;
            }

            grid = configData.optInt(StringFog.decrypt("", ""), 9850);
        }

        HashMap fields = new HashMap();
        JSONObject limitsJson;

        synchronized (limitsConfig) {
            limitsJson = (JSONObject) limitsConfig.json;
        }

        // Per-key limits come from a config object. Entries below zero are dropped, including
        // non-numeric ones that optInt reads as -1, so those keys fall back to the grid limit.
        JSONObject jsonObject = limitsJson.optJSONObject(StringFog.decrypt("", ""));
        if (jsonObject != null) {
            Iterator<String> iterator = jsonObject.keys();

            while (iterator.hasNext()) {
                String key2 = iterator.next();
                int c = jsonObject.optInt(key2, -1);

                if (c >= 0) {
                    fields.put(key2, Integer.valueOf(c));
                }
            }
        }

        // Truncation runs under the holder's lock and is skipped when the holder has no JSON.
        synchronized (tracker) {
            JSONObject jsonData = tracker.wrapper.json;

            if (jsonData != null) {
                JsonUtils.truncateAll(jsonData, grid, fields);
            }
        }

        EventStorage storage = sdk.storage;

        synchronized (storage) {
        }

        // Dispatch is posted to the background handler rather than run here, while the listener
        // notification below happens on the calling thread.
        ValueStore.getBackgroundHandler().post(new DispatchEventTask(storage, event, selector));

        JSONObject json2;

        synchronized (tracker) {
            json2 = tracker.wrapper.json;
        }

        sdk.notifyListeners(json2);
    }
}
