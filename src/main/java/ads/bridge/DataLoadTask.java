package ads.bridge;

public final class DataLoadTask extends Task {
  public final TargetWrapper store;
  public final String key;
  public final TargetWrapper cacheStore;

  @Override
  public final void run() {
    String result = this.store.readValue(this.key);
    MainThreadRunner.runOnMainThread(new KeyValueTask(this, result));
  }

  public DataLoadTask(TargetWrapper store, String key, TargetWrapper cacheStore) {
    this.store = store;
    this.key = key;
    this.cacheStore = cacheStore;
  }
}
