package ads.bridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

// The SDK's store of ad states by placement (AdState): the tasks that follow an ad read a state, change it and put it
// back. Lookups and puts go by several names (get, find, getAd; update, saveAd). With it go the session scheduler
// that reports the states (scheduler), what it reports through (holder), the network inits waiting for the SDK
// (pendingQueue), and, when a start asks for them, the names still to hear from and their listener.
public class AdStore {
    public final HashMap states = new HashMap();
    public Object scheduler;
    public Object holder;
    public Object pendingQueue;
    public ArrayList pendingNames;
    public StoreListener listener;

    // The names of the SDK's own sources a start follows (ClassAvailability): the three of a multi-network start, or
    // the single one
    public static ArrayList getNames(boolean multipleNetworks) {
        if (multipleNetworks) {
            return new ArrayList(ClassAvailability.names);
        }
        return new ArrayList(Collections.singletonList(ClassAvailability.tag));
    }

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
        StoreListener listener;
        synchronized (store) {
            store.states.put(placementId, state);
            listener = store.listener;
        }
        if (listener != null) {
            listener.onUpdate(placementId, state);
        }
    }

    public static void saveAd(AdStore store, String placementId, AdState state) {
        update(store, placementId, state);
    }
}
