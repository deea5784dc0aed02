package ads.bridge;

// Work the network monitor (Gate) cancels when the connection can't be used.
public interface Cancellable {
    void cancel();
}
