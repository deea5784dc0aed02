package ads.bridge;

import android.webkit.WebView;

import java.util.ArrayList;

import org.json.JSONObject;

// Attaches the web views a tracker found to its state and reports the target exposed, on the main thread
// (AdViewTracker, when its options ask for it).
public final class AttachViewsTask extends Task {
    public final AdViewTracker tracker;
    public final Object target;
    public final ArrayList views;
    public final JSONObject params;

    public AttachViewsTask(AdViewTracker tracker, Object target, ArrayList views, JSONObject params) {
        this.tracker = tracker;
        this.target = target;
        this.views = views;
        this.params = params;
    }

    @Override
    public final void execute() {
        this.tracker.attachViews(this.target, this.views);
        AdViewTracker.callSuperExpose(this.tracker, this.params, (WebView) this.views.get(0), this.target);
    }
}
