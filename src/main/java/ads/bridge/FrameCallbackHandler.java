/*
 * Choreographer frame callback that hands its DispatchFrameAction to
 * MainThreadRunner.postToBackground each time it is invoked, so work triggered by a frame leaves
 * the frame thread. Any Throwable from posting is logged through Log2.logError and swallowed
 * rather than propagated into the Choreographer.
 */
package ads.bridge;

import android.view.Choreographer;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class FrameCallbackHandler implements Choreographer.FrameCallback {
    public final DispatchFrameAction task;

    public FrameCallbackHandler(DispatchFrameAction task) {
        this.task = task;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        try {
            MainThreadRunner.postToBackground(this.task);
        } catch (Throwable error) {
            String tag = StringFog.decrypt("", "");
            Log2.logError(tag, tag, StringFog.decrypt("", ""), error, null, false);
        }
    }
}
