/*
 * Routes a touch by kind. Kind 0 dispatches the event straight to the target, which must then be
 * an OverlayManager, and returns true. Any other kind hands a new TouchEventTask to
 * AdMediationInterceptor and returns false.
 */
package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

public final class TouchForwarder implements TouchInterceptor {

    public final Object target;

    public final int kind;

    public TouchForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onInterceptTouch(TouchSession session, View view, MotionEvent event) {
        switch (kind) {
            case 0x0:
                OverlayManager.dispatchTouch((OverlayManager) target, event);
                return true;
            default:
                AdMediationInterceptor.interceptAdMediation(new TouchEventTask(this, session, view, event));
                return false;
        }
    }
}
