package ads.bridge;

// What knows whether the device is online (the network monitor, Gate), as the config's request manager has it.
public class NetworkState {
    public final Gate monitor;

    public NetworkState(Gate monitor) {
        this.monitor = monitor;
    }
}
