package ads.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

// A running script: the script (AdConfig2) whose functions it calls, its top scope (context, also named
// executionContext), and the script line it is on (position), for errors. Its name and tag label its log lines.
public final class ApiRequest {
    public final String name;
    public final AdConfig2 scope;
    public final ExecutionContext context;
    public final ExecutionContext executionContext;
    public int position;
    // the network session the script follows, when it runs for one (SessionController)
    public SessionController session;

    public ApiRequest(String name, AdConfig2 scope, HashMap globals) {
        this.name = name;
        this.scope = scope;
        this.context = new ExecutionContext(globals, null, true);
        this.executionContext = this.context;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTag() {
        return this.name;
    }

    // Where the script came from
    public final String getPath() {
        return this.scope.baseUrl;
    }

    // Calls the script's function of that name, if the script has one, with an event's arguments in its top scope; a
    // failure is reported, not thrown. log traces the call; later marks a delivery made from a task posted after a
    // turn of the main thread, for the trace. One script runs one call at a time.
    public static void submit(ApiRequest request, String name, boolean log, boolean later, List args) {
        if (request == null) {
            return;
        }
        JsFunction function = request.scope.lookup(name);
        if (log) {
            Log2.trace(request.getTag(), name, String.valueOf(later), args, false);
        }
        if (function == null) {
            return;
        }
        try {
            synchronized (request) {
                function.invoke(request.context, request.context.root, request, args != null ? args : new ArrayList());
            }
        } catch (Throwable error) {
            ErrorReporter.reportThrowable(request.getTag(), name, error, null);
        }
    }

    public static void send(ApiRequest request, String name, boolean log, boolean later, List args) {
        submit(request, name, log, later, args);
    }

    public static void show(ApiRequest request, String name, boolean log, boolean later, List args) {
        submit(request, name, log, later, args);
    }

    public static void reportCall(ApiRequest request, String name, boolean log, boolean later, List args) {
        submit(request, name, log, later, args);
    }

    public static void notifyListeners(ApiRequest request, String name, boolean log, boolean later, List args) {
        submit(request, name, log, later, args);
    }

    public static void dispatchCallback(ApiRequest request, String name, boolean log, boolean later, List args) {
        submit(request, name, log, later, args);
    }

    // Whether an activity is one a script follows: any, when the script names none; else one whose class it names
    // (a class, which its subclasses match too, or a class name).
    public static boolean matchesActivity(ApiRequest request, Activity activity, ArrayList activities) {
        if (activities == null || activities.isEmpty()) {
            return true;
        }
        for (Object item : activities) {
            if (item instanceof Class ? ((Class) item).isInstance(activity) : activity.getClass().getName().equals(item)) {
                return true;
            }
        }
        return false;
    }

    // Calls the script's function of that name with one argument (an activity's lifecycle, ActivityLifecycleHandler)
    public final void send(String name, Object payload) {
        submit(this, name, true, false, Collections.singletonList(payload));
    }

    // The script reports an event of its session: the SDK's controller tracks it
    public final void dispatch(String name, JSONObject payload) {
        SessionController session = this.session;
        if (session != null && session.manager.controller != null) {
            session.manager.controller.trackEvent(name, payload != null ? payload : new JSONObject(), null, null);
        }
    }

    // What a script is told of an activity: its class
    public static JSONObject buildPayload(ApiRequest request, Activity activity) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringFog.decrypt("", ""), activity.getClass().getName());
        } catch (JSONException e) {
            Log2.logError(request.getTag(), String.valueOf(e.getMessage()), e, false);
        }
        return json;
    }
}
