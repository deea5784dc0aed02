package ads.bridge;

import java.util.HashMap;

// The SDK's store of ad states by placement (AdState): the tasks that follow an ad read a state, change it and put it
// back. Lookups and puts go by several names (get, find, getAd; update, saveAd).
public class AdStore {
    public final HashMap states = new HashMap();

    public final synchronized AdState get(String placementId) {
        return (AdState) this.states.get(placementId);
    }

    public final AdState find(String placementId) {
        return get(placementId);
    }

    public final AdState getAd(String placementId) {
        return get(placementId);
    }

    public static void update(AdStore store, String placementId, AdState state) {
        synchronized (store) {
            store.states.put(placementId, state);
        }
    }

    public static void saveAd(AdStore store, String placementId, AdState state) {
        update(store, placementId, state);
    }
}
