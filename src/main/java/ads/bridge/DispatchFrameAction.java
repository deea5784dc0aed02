/*
 * Runs once per display frame while the shared HandlerHolder is active. Each time, it posts every
 * registered callback to the holder's handler and re-registers with Choreographer for the next
 * frame. When active is false it clears frameCallback and does not reschedule, which ends the
 * loop.
 */
package ads.bridge;

import android.os.Handler;
import android.view.Choreographer;

import java.util.HashMap;
import java.util.Set;

public final class DispatchFrameAction extends Task {

    public final HandlerHolder holder;

    public DispatchFrameAction(HandlerHolder handlerHolder) {
        this.holder = handlerHolder;
    }

    @Override
    public final void run() {
        HandlerHolder handlerHolder = this.holder;
        if (handlerHolder.active) {
            // Post every registered callback, then schedule the next frame
            HashMap map = new HashMap<>((HashMap) handlerHolder.callbacks);
            for (Object listener : map.keySet()) {
                ((Handler) handlerHolder.handler).post((Runnable) map.get(listener));
            }
            // The FrameCallbackHandler is created once and reused for every later frame.
            if (handlerHolder.frameCallback == null) {
                handlerHolder.frameCallback = new FrameCallbackHandler(this);
            }
            Choreographer.getInstance().postFrameCallback((FrameCallbackHandler) handlerHolder.frameCallback);
            return;
        }
        handlerHolder.frameCallback = null;
    }
}
