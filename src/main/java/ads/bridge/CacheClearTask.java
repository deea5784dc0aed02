/*
 * Stops tracking on each WebViewScanner held in the owner's failedAds map and empties that map.
 */
package ads.bridge;

import java.util.ArrayList;

public final class CacheClearTask extends Task {
    public final ParamsKeyBuilder owner;

    public CacheClearTask(ParamsKeyBuilder owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        ParamsKeyBuilder builder = this.owner;
        // The values are copied before the map is cleared, so the loop walks a snapshot, and
        // stopTracking runs only after the map is already empty.
        ArrayList<WebViewScanner> trackers = new ArrayList<>(builder.failedAds.values());
        builder.failedAds.clear();

        for (WebViewScanner tracker : trackers) {
            tracker.stopTracking();
        }
    }
}
