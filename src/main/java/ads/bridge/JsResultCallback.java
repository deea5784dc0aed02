package ads.bridge;

import java.util.List;

// A script function as a listener (JsListener), in place or off the main thread as the script asks (WebBridge.createResultCallback).
public final class JsResultCallback extends JsListener {
    public JsResultCallback(WebBridge bridge, JsFunction function, ApiRequest request, ExecutionContext context, List extraArgs, boolean inPlace) {
        super(bridge, function, null, context, request, extraArgs, inPlace);
    }
}
