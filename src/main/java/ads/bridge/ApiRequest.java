package ads.bridge;

import java.util.HashMap;
import java.util.List;

// A running script: the script (AdConfig2) whose functions it calls, its top scope (context, also named
// executionContext), and the script line it is on (position), for errors. Its name and tag label its log lines.
public final class ApiRequest {
    public final String name;
    public final AdConfig2 scope;
    public final ExecutionContext context;
    public final ExecutionContext executionContext;
    public int position;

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

    // Calls the running script's function of that name, if the script has one, with the arguments of a native
    // callback or event: log writes the call to the debug log, mainThread runs the function on the main thread.
    // A failure of the function is reported, not thrown at the caller.
    public static void dispatchCallback(final ApiRequest request, final String name, boolean log, boolean mainThread, final List args) {
        final JsFunction function = request == null ? null : request.scope.lookup(name);
        if (function == null) {
            return;
        }
        if (log) {
            Log2.logDebug(request.getTag(), name);
        }
        Task call = new Task() {
            @Override
            public void execute() {
                function.invoke(request.context, request.context, request, args);
            }

            @Override
            public void onError(Throwable error) {
                ErrorReporter.reportThrowable(request.getTag(), name, error, null);
            }
        };
        if (mainThread) {
            MainThreadRunner.runOnMainThread(call);
        } else {
            call.run();
        }
    }

    public static void notifyListeners(ApiRequest request, String name, boolean log, boolean mainThread, List args) {
        dispatchCallback(request, name, log, mainThread, args);
    }
}
