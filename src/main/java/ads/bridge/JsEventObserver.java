package ads.bridge;

import java.util.List;

// A script function as a listener (JsListener), run in place (WebBridge.createObserver).
public final class JsEventObserver extends JsListener {
    public JsEventObserver(WebBridge bridge, JsFunction function, ExecutionContext context, ApiRequest request, List extraArgs) {
        super(bridge, function, null, context, request, extraArgs, true);
    }
}
