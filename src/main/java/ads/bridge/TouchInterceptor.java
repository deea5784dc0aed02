package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

/**
 * Interface for a class that wants to intercept touches on a view.
 */
public interface TouchInterceptor {

    /**
     * Handles a touch event.
     *
     * @param bannerLayout touch session
     * @param view         current view
     * @param ev           original touch event
     * @return result of the interception
     */
    boolean onInterceptTouch(TouchSession bannerLayout,
                                                                                                  View view, MotionEvent ev);
}
