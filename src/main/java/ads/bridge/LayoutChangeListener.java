/*
 * Forwards Android layout-change callbacks into a bridged script function. Each callback packs the
 * listener, the view and the new and old bounds into an argument array. WebBridge.buildArgs
 * converts that array using the configured listeners. Depending on notifyEnabled, the function
 * then runs at once, or a DispatchTask is handed to MainThreadRunner.runOffMainThread.
 */
package ads.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class LayoutChangeListener implements View.OnLayoutChangeListener
{
	public final WebBridge host;
	public final List listeners;
	public final boolean notifyEnabled;
	public final JsFunction tracker;
	public final ExecutionContext state;
	public final ApiRequest callback;


    public LayoutChangeListener(WebBridge host,
                         JsFunction tracker,
                         ApiRequest callback,
                         ExecutionContext state,
                         List listeners,
                         boolean notifyEnabled)
    {
        this.host = host;
        this.listeners = listeners;
        this.notifyEnabled = notifyEnabled;
        this.tracker = tracker;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final void onLayoutChange(View v,
                               int left,
                               int top,
                               int right,
                               int bottom,
                               int oldLeft,
                               int oldTop,
                               int oldRight,
                               int oldBottom)
    {
        ApiRequest request = callback;
        JsFunction fn = tracker;

        try {
            // The listener itself comes first, then the view, then the new and the old left, top,
            // right and bottom.
            Object[] nativeArgs = new Object[] {this, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom};

            ArrayList args = WebBridge.buildArgs(host, listeners, nativeArgs);

            if (notifyEnabled) {
                fn.execute(state, state.root, request, args);

            }
            else {
                MainThreadRunner.runOffMainThread(new DispatchTask(this, args));
            }
        }
        catch (Throwable ex) {
            // Any failure, including one from building the arguments, is logged with the request
            // tag and the function name instead of propagating to the view system.
            ErrorLogger.logError(request.getTag(), StringFog.decrypt("", "") + fn.name, ex, false);
        }
    }
}
