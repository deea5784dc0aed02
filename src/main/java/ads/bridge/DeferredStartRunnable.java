/*
 * When run, stores the callback on the config. It calls onReady at once only if the config's
 * isLoading flag is already set.
 */
package ads.bridge;

public final class DeferredStartRunnable extends Task {
  public final ReadyCallback callback;
  public final AdConfig3 owner;

  public DeferredStartRunnable(AdConfig3 owner, ReadyCallback callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void runDeferred() {
    AdConfig3 config = owner;
    ReadyCallback cb = callback;
    config.readyCallback = cb;
    boolean adLoading;
    synchronized (config) {
      adLoading = config.isLoading;
    }
    if (adLoading) {
      cb.onReady();
    }
  }
}
