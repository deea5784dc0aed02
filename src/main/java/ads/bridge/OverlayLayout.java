/*
 * A RelativeLayout that forwards every intercepted touch to OverlayManager without consuming it,
 * and that can report itself invisible.
 */
package ads.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public final class OverlayLayout extends RelativeLayout {
    public final OverlayManager listener;
    public final boolean hidden;

    public OverlayLayout(OverlayManager l, Context context, boolean hidden) {
        super(context);
        this.listener = l;
        this.hidden = hidden;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning super's answer keeps normal interception, so children still receive the touch.
        OverlayManager.dispatchTouch(listener, event);
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final int getVisibility() {
        // hidden is fixed at construction. Only callers of getVisibility see INVISIBLE, and
        // setVisibility still stores the value that super returns.
        if (hidden) {
            return View.INVISIBLE;
        }
        return super.getVisibility();
    }
}
