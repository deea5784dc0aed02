package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Hands each call on a proxy the web bridge made for a script (WebBridge.createProxy, InterceptingProxyHandler) to the
// script's function named after the proxy's label and the method: with the proxy and the call's arguments (wrapped in
// one list when asked), in place and again once the call is over (a task posted after it).
public final class ProxyCallDispatcher {
    public final WebBridge bridge;
    public final String label;
    public final boolean wrapArgs;
    public final ApiRequest session;

    public ProxyCallDispatcher(WebBridge bridge, String label, boolean wrapArgs, ApiRequest session) {
        this.bridge = bridge;
        this.label = label;
        this.wrapArgs = wrapArgs;
        this.session = session;
    }

    public final void handleInvocation(Object proxy, Method method, Object[] args) {
        String name;
        ArrayList callArgs;
        try {
            name = this.label + StringFog.decrypt("", "") + method.getName();
            List list = args != null ? Arrays.asList(args) : new ArrayList();
            callArgs = WebBridge.buildArgs(this.bridge, list, new Object[]{proxy});
            if (this.wrapArgs) {
                ArrayList wrapped = new ArrayList();
                wrapped.add(callArgs);
                callArgs = wrapped;
            }
            ApiRequest.submit(this.session, name, true, false, callArgs);
        } catch (Throwable error) {
            Log2.logError(this.session.getTag(), StringFog.decrypt("", "") + method.getName() + this.label, error, false);
            return;
        }
        try {
            MainThreadRunner.postToMainThread(new ProxyCallTask(this, name, callArgs));
        } catch (Throwable ignored) {
        }
    }
}
