package ads.bridge;

import java.util.ArrayList;

// A script function a session's script registered to be called when the session lets go of its requests
// (BridgeUtils.registerHandler, SessionController.releaseRequests): JsFunctionTask with no arguments.
public final class JsCallbackTask extends JsFunctionTask {
    public JsCallbackTask(JsFunction function, ExecutionContext context, ApiRequest request) {
        super(new ArrayList(), function, context, request);
    }
}
