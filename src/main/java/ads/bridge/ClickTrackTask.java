package ads.bridge;

import android.view.View;

// Carries a view's click to a click forwarder's callback (ClickForwarder) on another thread.
public final class ClickTrackTask extends Task {
    public final ClickForwarder forwarder;
    public final TrackedClickListener listener;
    public final View view;

    public ClickTrackTask(ClickForwarder forwarder, TrackedClickListener listener, View view) {
        this.forwarder = forwarder;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void execute() {
        this.forwarder.callback.track(this.listener, this.view);
    }
}
