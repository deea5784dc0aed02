package ads.bridge;

// Ends an ad's state with the reason it failed (AdStateTask), for the tasks that hold the manager as its store of ad
// states (LoadAdTask).
public class ErrorUpdateTask extends AdStateTask {
    public ErrorUpdateTask(AdStore store, String adId, AdListener2 reason) {
        super((AdManager) store, adId, reason);
    }
}
