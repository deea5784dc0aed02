package ads.bridge;

// Told by the controller (AdSdkController) when the app comes to the foreground and when the controller is ready.
public interface EventListener {
    void onForeground();

    void onReady(boolean ready);
}
