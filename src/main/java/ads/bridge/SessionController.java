package ads.bridge;

import android.content.Context;

import org.json.JSONObject;

// One ad network's session in the SDK (InitManager.initialize): the network's bridge (adapter), what the SDK knows of
// the network (info) and where it reports (settings), the script that follows it (request, once one runs for it,
// which sees the session as its own), and the script callbacks to run when it lets go of its requests (sender).
public final class SessionController {
    public final InitManager manager;
    public final Context context;
    public final NamedSource source;
    public final ReflectiveBridge adapter;
    public final NetworkEntry info;
    public final SessionSettings settings;
    public final SessionSender sender = new SessionSender();
    public ApiRequest request;

    public SessionController(InitManager manager, Context context, NamedSource source, ReflectiveBridge adapter,
                             JSONObject config) {
        this.manager = manager;
        this.context = context;
        this.source = source;
        this.adapter = adapter;
        this.info = new NetworkEntry(source, adapter, config);
        this.settings = new SessionSettings(config, source.getKey());
    }

    // The SDK version the network needs, when its config names one
    public final String getMatchedValue() {
        return this.info.getRequiredVersion();
    }

    public final void releaseRequests() {
        this.sender.flush();
    }
}
