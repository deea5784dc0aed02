/*
 * Runs one initialization pass in a fixed order. First the listener is queued on the main-thread
 * runner. Then, if the current config reports disabled, an AdLoadTask3 for the store is scheduled
 * after a delay taken from the config. Finally an InitTask carrying the store, context and params
 * is queued.
 */
package ads.bridge;

import android.content.Context;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class InitTask2 extends Task {

    public final AdManager store;
    public final InitCallback listener;
    public final Context context;
    public final LinkedHashMap params;

    public InitTask2(AdManager store, InitCallback listener, Context context, LinkedHashMap params) {
        super();
        this.store = store;
        this.listener = listener;
        this.context = context;
        this.params = params;
    }

    @Override
    public final void perform() {
        MainThreadRunner.execute(this.listener);
        AdManager store = this.store;
        Context context = this.context;
        LinkedHashMap params = this.params;
        boolean enabled;
        // The flag is read while holding the store's monitor and copied out, so the branch below
        // runs without holding that lock.
        synchronized (store) {
            AdConfig3 cfg = ConfigHolder.getConfig();
            enabled = cfg.isEnabled();
        }

        if (!enabled) {
            AdLoadTask3 cleanupTask = new AdLoadTask3(store);
            AdConfig3 cfg = ConfigHolder.getConfig();
            JSONObject json;
            // The config's JSON values are read under the config's own lock before the delay
            // lookup.
            synchronized (cfg) {
                json = (JSONObject) cfg.values;
            }
            // Delay is read from the config, falling back to its default
            MainThreadRunner.schedule(cleanupTask, json.optInt(cfg.intervalKey, cfg.defaultInterval));
        }

        // This runs whether or not the cleanup task was scheduled.
        InitTask logicTask = new InitTask(store, context, params);
        MainThreadRunner.execute(logicTask);
    }
}
