package ads.bridge;

// Whether a failed send of the controller's events is tried again after a delay (ResultCallback), as the remote
// config says at the start of the networks (InitStarter).
public final class RetryPolicy {
    public static volatile boolean enabled;
}
