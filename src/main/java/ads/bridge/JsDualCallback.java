package ads.bridge;

import java.util.List;

// Two script functions as one listener (JsListener), in place or off the main thread as the script asks (WebBridge.createDualCallback).
public final class JsDualCallback extends JsListener {
    public JsDualCallback(WebBridge bridge, JsFunction function, JsFunction second, List extraArgs, boolean inPlace, ExecutionContext context, ApiRequest request) {
        super(bridge, function, second, context, request, extraArgs, inPlace);
    }
}
