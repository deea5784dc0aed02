package ads.bridge;

// The retry of a failed send of the controller's events (ConfigDelayTask): the controller it retries for is the
// context's receiver.
public final class RetryScheduler {
    public final CallContext callContext;

    public RetryScheduler(CallContext callContext) {
        this.callContext = callContext;
    }
}
