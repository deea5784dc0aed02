/*
 * Marks one stored ad state as ended: run looks up the state for adId, sets its stage to the given
 * callback and its state to Callback.ENDED, and stores it back under the same id; an unknown id
 * does nothing.
 */
package ads.bridge;


/**
 * Task that updates a stored ad state with the given callback.
 */
public class AdStateTask extends Task {

    public final AdManager adStorage;
    public final String adId;
    public final AdListener2 callback;

    public AdStateTask(AdManager adStorage, String adId, AdListener2 callback) {
        this.adStorage = adStorage;
        this.adId = adId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        AdManager adStorage = this.adStorage;
        String adId = this.adId;
        AdStateLogger adState = adStorage.findState(adId);
        if (adState != null) {
            adState.stage = callback;
            adState.setState(Callback.ENDED);
            AdManager.storeState(adStorage, adId, adState);
        }
    }
}
