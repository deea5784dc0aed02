/*
 * Reads the value for key from store on the calling thread, then posts a KeyValueTask with the
 * result to the main thread. That task receives this object, so cacheStore stays available to it.
 */
package ads.bridge;

public final class DataLoadTask extends Task {
  public final ValueStore store;
  public final String key;
  public final ValueStore cacheStore;

  @Override
  public final void run() {
    String result = this.store.readValue(this.key);
    MainThreadRunner.runOnMainThread(new KeyValueTask(this, result));
  }

  public DataLoadTask(ValueStore store, String key, ValueStore cacheStore) {
    this.store = store;
    this.key = key;
    this.cacheStore = cacheStore;
  }
}
