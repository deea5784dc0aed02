package ads.bridge;

import android.view.View;

// What a view's click listener (TrackedClickListener) reports each click to, before the app's own listener.
public interface ClickTracker {
    void track(TrackedClickListener listener, View view);
}
