package tracking;

import ads.bridge.AdSdkController;
import ads.bridge.DeferredCleanupTask;
import ads.bridge.MainThreadRunner;
import ads.bridge.TrackedEvent;

// The callback of an event the ad-quality SDK's controller tracks (AdSdkController.trackEvent; EventPayloadTask and
// ConfigUpdateTask carry it): once the built event is stored, the controller sends what it has stored and the
// event's own follow-up (a DeferredCleanupTask), if any, runs.
public final class TrackingCallback {
    public final Object owner;
    public final DeferredCleanupTask callback;

    public TrackingCallback(AdSdkController owner, DeferredCleanupTask callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public final void onEventStored(TrackedEvent event) {
        AdSdkController.sendPendingEvents((AdSdkController) this.owner);
        if (this.callback != null) {
            MainThreadRunner.postToBackground(this.callback);
        }
    }
}
