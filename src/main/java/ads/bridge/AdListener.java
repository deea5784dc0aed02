package ads.bridge;

// The network state (NetworkState) as the ad loader takes it (AdLoader.listener): its fetches go out only while the
// device is connected. The config request manager is one.
public class AdListener extends NetworkState {
    public AdListener(Gate monitor) {
        super(monitor);
    }

    public final boolean isConnected() {
        return this.monitor.isConnected();
    }
}
