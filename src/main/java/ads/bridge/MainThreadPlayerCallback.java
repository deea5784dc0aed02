package ads.bridge;

// A player callback run off the main thread (PlaybackController), as the web bridge sets it when a script asks.
public final class MainThreadPlayerCallback extends PlaybackController {
    public MainThreadPlayerCallback(PlayerCallback callback) {
        super(callback);
    }
}
