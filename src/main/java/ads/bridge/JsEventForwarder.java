package ads.bridge;

import java.util.List;

// A script function as a listener (JsListener), run in place (WebBridge.createForwarder).
public final class JsEventForwarder extends JsListener {
    public JsEventForwarder(WebBridge bridge, JsFunction function, ExecutionContext context, ApiRequest request, List extraArgs) {
        super(bridge, function, null, context, request, extraArgs, true);
    }
}
