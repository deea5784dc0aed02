/*
 * Looks up the AdStore entry for the stored key, sets the stored status on it, and writes the
 * entry back through AdStore.update.
 */
package ads.bridge;


public final class EntryUpdateTask extends Task {
    public final AdStore cache;
    public final String key;
    public final AdStatus callback;

    public EntryUpdateTask(AdStore cache, String key, AdStatus callback) {
        this.cache = cache;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        AdStore store = this.cache;
        String key = this.key;
        AdState state = store.find(key);
        // A key with no entry is skipped, so this task never creates a new entry.
        if (state != null) {
            state.setState(this.callback);
            AdStore.update(store, key, state);
        }
    }
}
