/*
 * Click listener that reports each click to a ClickTracker, then forwards the click to the wrapped
 * listener when there is one.
 */
package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TrackedClickListener extends BaseListener implements View.OnClickListener {
    public static final String TAG = StringFog.decrypt("", "");
    public final ClickTracker tracker;

    public TrackedClickListener(View.OnClickListener listener, ClickTracker tracker) {
        super(listener);
        this.tracker = tracker;
    }

    @Override
    public void onClick(View view) {
        // Tracker failures are logged and swallowed, so the wrapped listener still receives the
        // click.
        try {
            this.tracker.track(this, view);
        } catch (Throwable th) {
            ErrorLogger.log(TAG, StringFog.decrypt("", ""), th, false);
        }
        // wrapped comes from BaseListener and may be null; in that case the click is only tracked.
        Object obj = this.wrapped;
        if (obj != null) {
            ((View.OnClickListener) obj).onClick(view);
        }
    }
}
