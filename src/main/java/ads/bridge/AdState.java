package ads.bridge;

// The state of one ad in the SDK's store of ad states (AdStore): the AdStateLogger it is kept as.
public class AdState extends AdStateLogger {
    // the stage under its other name (AdStatus); Callback is its only kind
    public final void setState(AdStatus status) {
        setState((Callback) status);
    }
}
