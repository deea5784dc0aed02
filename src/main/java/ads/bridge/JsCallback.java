package ads.bridge;

import java.util.List;

// A script function as a listener (JsListener), made without a bridge (WebBridge.createJsCallback).
public final class JsCallback extends JsListener {
    public JsCallback(List extraArgs, JsFunction function, ExecutionContext context, ApiRequest request) {
        super(null, function, null, context, request, extraArgs, true);
    }
}
