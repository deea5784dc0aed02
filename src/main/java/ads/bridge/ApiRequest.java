package ads.bridge;

import java.util.HashMap;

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
}
