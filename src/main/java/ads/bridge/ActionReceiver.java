/*
 * A broadcast receiver that forwards each received intent to a script function. When async is set,
 * it builds the call arguments from the stored args plus this receiver, the context and the
 * intent, then calls the function with the request and its root. Otherwise it hands the same three
 * values to an IntentDispatchTask posted through MainThreadRunner.runOffMainThread. Any throwable
 * is logged under the request's tag with the function's name, and is not rethrown.
 */
package ads.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ActionReceiver extends BroadcastReceiver {
    public final JsFunction dispatcher;
    public final boolean async;
    public final WebBridge host;
    public final ExecutionContext request;
    public final List args;
    public final ApiRequest logger;

    public ActionReceiver(WebBridge bridge, JsFunction jsFunction, ApiRequest apiRequest, ExecutionContext executionContext,
                          List list, boolean z) {
        this.host = bridge;
        this.async = z;
        this.dispatcher = jsFunction;
        this.request = executionContext;
        this.logger = apiRequest;
        this.args = list;
    }

    @Override
    public final void onReceive(Context context, Intent messageParam) {
        ApiRequest requestLogger = this.logger;
        JsFunction jsFunction = dispatcher;
        try {
            // When async is true, the function runs directly inside onReceive. When it is false,
            // the call is deferred through runOffMainThread.
            if (async) {
                WebBridge bridge = host;
                ArrayList callArgs = WebBridge.buildArgs(bridge, this.args, new Object[]{this, context, messageParam});
                jsFunction.call(this.request, this.request.root, requestLogger, callArgs);
            } else {
                // Post task of dispatching the message to the MainThreadRunner
                MainThreadRunner.runOffMainThread(new IntentDispatchTask(this, context, messageParam));
            }
        } catch (Throwable e) {
            // Log any errors encountered during message dispatch
            BridgeHandler.logError(requestLogger.getTag(), StringFog.decrypt("", "") + jsFunction.name, e, false);
        }
    }
}
