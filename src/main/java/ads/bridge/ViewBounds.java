package ads.bridge;

import android.graphics.Rect;

// The rect the view tracking measures views with (ViewFinder's).
public final class ViewBounds {
    public static final Rect rect = ViewFinder.bounds;
}
