package ads.bridge;

// Told once the remote config is ready (AdConfig3.readyCallback, DeferredStartRunnable).
public interface ReadyCallback {
    void onReady();
}
