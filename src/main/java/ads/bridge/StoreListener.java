package ads.bridge;

import java.util.ArrayList;

// Listens to an ad store whose start asked to hear from its sources (AdCacheInitTask): records each state put
// (events, "placement: state") and crosses the placement off the store's pending names; once none is left it stops
// listening.
public final class StoreListener {
    public final int kind;
    public ArrayList events;
    public AdStore store;

    public StoreListener(int kind) {
        this.kind = kind;
    }

    public final void onUpdate(String placementId, AdState state) {
        AdStore store = this.store;
        synchronized (store) {
            this.events.add(placementId + ": " + (state != null ? state.state : null));
            ArrayList pending = store.pendingNames;
            if (pending != null) {
                pending.remove(placementId);
                if (pending.isEmpty() && store.listener == this) {
                    store.listener = null;
                }
            }
        }
    }
}
