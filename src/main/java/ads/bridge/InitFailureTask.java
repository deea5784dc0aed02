/*
 * Finishes a network request whose placement is not yet in the loader's loaded map. It resets the
 * store state for the placement on the main thread. It stores a result JSON with a false flag and
 * records the placement's stage description as loaded. When the network needs a newer SDK, it also
 * reports an init failure to the loader's listener.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class InitFailureTask extends Task
{
    public final AdLoadTask parent;

    public InitFailureTask(AdLoadTask parent)
    {
        this.parent = parent;
    }

    @Override public final void run()
    {
        InitManager manager = parent.loader;
        String tag = AdManager.TAG;
        HashMap loaded;

        synchronized (manager) {
            loaded = manager.loaded;
        }

        // Any existing entry, even one mapped to null, ends the task, so a placement that already
        // has an entry is not handled again.
        if (loaded.containsKey(parent.request.settings.placementId)) {
            return;
        }

        AdStore store = parent.loader.store;

        // Without a store nothing is reset or recorded, and the placement stays absent from the
        // loaded map.
        if (store == null) {
            return;
        }

        MainThreadRunner.execute(new StoreStateTask(store, parent.request.settings.placementId, AdListener2.DEFAULT));

        JSONObject response = AdManager.createJson(parent.loader, parent.request);

        try {
            response.put(StringFog.decrypt("", ""), false);
        }
        catch (JSONException ignored) {
        }

        HashMap results;

        synchronized (parent.loader) {
            results = parent.loader.results;
        }

        // Stored under the placement id, replacing any earlier result for it.
        results.put(parent.request.settings.placementId, response);

        String adState;
        AdState state = store.get(parent.request.settings.placementId);

        // adState stays null when the store holds no state for the placement. That null is still
        // put in the loaded map and logged.
        if (state != null) {
            adState = state.describeStage(state.stage);
        }
        else {
            adState = null;
        }

        HashMap loadedStates;

        synchronized (parent.loader) {
            loadedStates = parent.loader.loaded;
        }

        loadedStates.put(parent.request.settings.placementId, adState);

        boolean isMigrationRequired;

        synchronized (parent.request) {
            isMigrationRequired = parent.request.info.needsNewerSdk();
        }

        // The failure message joins the network name, its version and the matched value with fixed
        // separators.
        if (isMigrationRequired) {
            InitListenerDispatcher listener;

            synchronized (parent.loader) {
                listener = parent.loader.listener;
            }

            listener.adQualitySdkInitFailed(ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK, ErrorLogger.format(
					"", "", new StringBuilder().append(parent.request.settings.networkName).append(StringFog.decrypt("", "")).append(parent.request.info.getVersion()).append(StringFog.decrypt("", "")).append(
					parent.request.getMatchedValue()
				)));
        }

        ErrorLogger.logWarning(StringFog.decrypt("", ""), adState, null, true, true, false);
    }
}
