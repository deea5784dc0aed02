/*
 * Stores bid parameters in the key builder's loadedAds map. The key comes from
 * ParamsKeyBuilder.buildKey on the JSON. An unseen key gets a new AdEntry, and an existing one is
 * updated in place.
 */
package ads.bridge;

import java.util.HashMap;

import org.json.JSONObject;

public final class SaveBidTask extends Task {
    public final JSONObject params;
    public final ParamsKeyBuilder store;
    public final EventForwarder adSource;

    public SaveBidTask(ParamsKeyBuilder store, JSONObject jsonObject, EventForwarder eventForwarder) {
        this.store = store;
        params = jsonObject;
        adSource = eventForwarder;
    }

    @Override
    public final void run() {
        ParamsKeyBuilder keyBuilder = store;
        JSONObject json = params;
        String key = ParamsKeyBuilder.buildKey(keyBuilder, json);

        HashMap loadedAds = keyBuilder.loadedAds;
        AdEntry entry = (AdEntry) loadedAds.get(key);
        if (entry == null) {
            entry = new AdEntry(json);
            loadedAds.put(key, entry);
        } else {
            entry.update(json);
        }

        // Whether the entry is new or old, its forwarder is replaced by this task's
        // EventForwarder.
        entry.forwarder = adSource;
    }
}
