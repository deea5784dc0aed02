/*
 * Adds the overlay to the container so that it fills it, and registers the layout listener exactly
 * once.
 */
package ads.bridge;

import android.view.ViewGroup;

public final class ViewAttachTask extends Task {
    public final ViewGroup container;
    public final OverlayLayout adView;
    public final ViewLayoutListener layoutListener;

    public ViewAttachTask(ViewGroup container, OverlayLayout adView, ViewLayoutListener layoutListener) {
        this.container = container;
        this.adView = adView;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void run() {
        // -1 is MATCH_PARENT, so the overlay fills the container in both directions.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        container.addView(adView, params);
        // Removing before adding keeps the listener registered only once, even if this task runs
        // again for the same container.
        container.removeOnLayoutChangeListener(layoutListener);
        container.addOnLayoutChangeListener(layoutListener);
    }
}
