package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

// Hands a view's touch to the interceptor a touch forwarder wraps (TouchForwarder, kind 1) off the main thread, with a
// copy of the event (the view's own is recycled once handled).
public final class TouchEventTask extends Task {
    public final TouchForwarder forwarder;
    public final TouchSession session;
    public final View view;
    public final MotionEvent event;

    public TouchEventTask(TouchForwarder forwarder, TouchSession session, View view, MotionEvent event) {
        this.forwarder = forwarder;
        this.session = session;
        this.view = view;
        this.event = MotionEvent.obtain(event);
    }

    @Override
    public final void execute() {
        try {
            ((TouchInterceptor) this.forwarder.target).onInterceptTouch(this.session, this.view, this.event);
        } finally {
            this.event.recycle();
        }
    }
}
