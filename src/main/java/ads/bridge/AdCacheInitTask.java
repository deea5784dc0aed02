/*
 * Resets per-network ad state in the owner's store and, on first use, builds and configures the
 * store's session scheduler from saved config. execute takes names from AdStore.getNames plus the
 * key of the first source in each adapter list, and puts a fresh state record for each into
 * store.states. The scheduler is created only while store.scheduler is null, and its settings
 * apply only while its sending flag is false. With forceInit, the task also resets the pending
 * names and installs a new listener with an empty event list.
 */
package ads.bridge;

import android.content.Context;
import android.os.Handler;

import parsing.MethodReference;
import app.backup.ResourceTheme;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class AdCacheInitTask extends Task {
    public final InitManager owner;
    /**
     * Values are lists of NamedSource; only each list's first element is read, for its key.
     */
    public final LinkedHashMap adapterMap;
    public final boolean includeCache;
    public final Context context;
    public final boolean forceInit;

    public AdCacheInitTask(InitManager manager, LinkedHashMap linkedHashMap, boolean includeCache, Context context, boolean forceInit) {
        this.owner = manager;
        this.adapterMap = linkedHashMap;
        this.includeCache = includeCache;
        this.context = context;
        this.forceInit = forceInit;
    }

    @Override
    public final void execute() {
        List ras;
        AdStore store = this.owner.adStore;
        // With no store on the owner the task does nothing at all.
        if (store != null) {
            // Adapter keys are appended to this new list, not to the one getNames returned.
            ras = new ArrayList<>(AdStore.getNames(this.includeCache));
            Object key;
            Collection adapterNames = this.adapterMap.values();
            Iterator iterator = adapterNames.iterator();
            // Adds the key of the first source of every adapter entry.
            while (iterator.hasNext()) {
                List sources = (List) iterator.next();
                // Null lists, empty lists and a null first entry add no key; a list [null, src]
                // adds nothing even though src exists.
                if (sources != null && !sources.isEmpty() && sources.get(0) != null) {
                    key = ((NamedSource) sources.get(0)).getKey();
                } else {
                    key = null;
                }

                if (key != null) ras.add(key);
            }

            iterator = ras.iterator();

            // Each name gets a new record that replaces any earlier one, and a name from both
            // sources is written twice with the same values. closedAt starts at -1 while the other
            // timestamps start at 0.
            while (iterator.hasNext()) {
                String name = (String) iterator.next();
                HashMap map = (HashMap) store.states;
                AdStateLogger statel = new AdStateLogger();
                statel.state = Callback.INITIAL;
                statel.stage = AdListener2.NONE;
                statel.requestedAt = 0L;
                statel.respondedAt = 0L;
                statel.shownAt = 0L;
                statel.closedAt = -1L;
                statel.placementId = name;
                statel.networkName = name;
                map.put(name, statel);
            }

            if ((SessionScheduler) store.scheduler == null) {
                // The application context, not the one passed in, goes into the scheduler's
                // ContextHolder.
                Context applicationContext = context.getApplicationContext();
                store.scheduler = new SessionScheduler(new CallContext(store, 9), new MethodReference(store), new ContextHolder(applicationContext, 0));
                AdConfig3 config = ConfigHolder.getInstance();
                SessionScheduler lifecycleTracker = (SessionScheduler) store.scheduler;

                ResourceTheme bannerState = config.bannerController;
                JSONObject bannerJson;
                synchronized (bannerState) {
                    bannerJson = (JSONObject) bannerState.json;
                }
                long lastSessionTimestamp = bannerJson.optLong(SettingsStore.lastTimeKey, 0L);

                // Reads the same bannerController again, this time the cache key as an int,
                // defaulting to 0.
                ResourceTheme countState = config.bannerController;
                JSONObject countJson;
                synchronized (countState) {
                    countJson = (JSONObject) countState.json;
                }
                int launchCount = countJson.optInt(SettingsStore.cacheKey, 0);

                JSONObject settings;
                synchronized (config) {
                    settings = (JSONObject) config.settings;
                }
                boolean enableSessionCheck = false;

                // Null settings leave the session check disabled.
                if (settings != null) {
                    enableSessionCheck = settings.optBoolean(config.userIdKey, false);
                }

                int timeoutMillis;
                synchronized (config) {
                    JSONObject timeoutSettings;
                    synchronized (config) {
                        timeoutSettings = (JSONObject) config.settings;
                    }
                    // Falls back to 20000 when settings are null or lack the key; the nested locks
                    // on config are re-entrant, so they do not deadlock.
                    timeoutMillis = 20000;
                    if (timeoutSettings != null) {
                        timeoutMillis = timeoutSettings.optInt(config.adUnitsKey, 20000);
                    }
                }

                boolean isReport = config.isEnabled();

                // Applies the values once; if the scheduler is already sending, everything read
                // above is discarded.
                if (!lifecycleTracker.sending) {
                    lifecycleTracker.sending = true;
                    lifecycleTracker.lastFlushTime = lastSessionTimestamp;
                    lifecycleTracker.flushCount = launchCount;
                    lifecycleTracker.enabled = enableSessionCheck;
                    lifecycleTracker.maxRetries = timeoutMillis;
                    lifecycleTracker.initialized = isReport;
                    if (enableSessionCheck) {
                        Handler handler = lifecycleTracker.handler;
                        // Clearing the handler first leaves a single SetReadyTask queued; with the
                        // default value it runs 20000 ms after this call.
                        if (handler != null) handler.removeCallbacksAndMessages(null);

                        Handler handler2 = lifecycleTracker.handler;
                        if (handler2 != null) handler2.postDelayed(new SetReadyTask(lifecycleTracker), lifecycleTracker.maxRetries);
                    }
                }
            }

            // Without forceInit, the pending names and the listener stay as they were.
            if (!forceInit) return;
            ArrayList nameList = AdStore.getNames(this.includeCache);
            // Pending names come straight from getNames, without the adapter keys added above.
            store.pendingNames = new ArrayList<>(nameList);
            StoreListener listener = new StoreListener(0);
            listener.events = new ArrayList<>();
            listener.store = store;
            store.listener = listener;
        }
    }
}
