package ads.bridge;

import android.view.View;

// Reports a view's clicks to a click callback off the main thread (ClickTrackTask).
public final class ClickForwarder implements ClickTracker {
    public final ClickCallback callback;

    public ClickForwarder(ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void track(TrackedClickListener listener, View view) {
        MainThreadRunner.runOffMainThread(new ClickTrackTask(this, listener, view));
    }
}
