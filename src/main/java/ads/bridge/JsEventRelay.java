package ads.bridge;

import java.util.List;

// A script function as a listener (JsListener), run in place (WebBridge.createRelay).
public final class JsEventRelay extends JsListener {
    public JsEventRelay(WebBridge bridge, JsFunction function, ExecutionContext context, ApiRequest request, List extraArgs) {
        super(bridge, function, null, context, request, extraArgs, true);
    }
}
