package ads.bridge;

// Ends an ad's state with the reason it failed (ErrorUpdateTask), as InitFailureTask names it.
public final class StoreStateTask extends ErrorUpdateTask {
    public StoreStateTask(AdStore store, String adId, AdListener2 reason) {
        super(store, adId, reason);
    }
}
