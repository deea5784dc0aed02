/*
 * Moves the stored ad for one placement into the PENDING state and attaches the given listener,
 * but only when that ad is currently IDLE, COMPLETED or INITIAL.
 */
package ads.bridge;


public final class AdStateUpdateTask extends Task {
    public final AdStore adStore;
    public final String placementId;
    public final AdListener2 listener;

    public AdStateUpdateTask(AdStore adStore, String s, AdListener2 adLoadListener) {
        this.adStore = adStore;
        this.placementId = s;
        this.listener = adLoadListener;

    }

    @Override
    public final void execute() {
        String s = this.placementId;
        // getAd yields null when nothing is stored for the placement, and the task then does
        // nothing.
        AdState ad = adStore.getAd(s);
        if (ad != null) {
            AdStatus status = ad.state;
            // Any other state, such as PENDING, leaves the ad and its listener untouched.
            if (status == AdStatus.IDLE || status == AdStatus.COMPLETED || status == AdStatus.INITIAL) {
                ad.stage = listener;
                ad.setState(AdStatus.PENDING);
                // The changed ad is written back through saveAd so the store holds the new state.
                AdStore.saveAd(adStore, s, ad);
            }
        }
    }
}
