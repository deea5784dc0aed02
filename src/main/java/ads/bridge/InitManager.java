package ads.bridge;

import android.content.Context;
import android.text.TextUtils;

import callbacks.CompletionCallback;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

// The SDK's ad manager on its controller side: it starts a session (SessionController) for each available provider of
// the ad networks (initialize), follows the ad state of each (it is its own store of ad states: adStore, store,
// adManager), collects what the networks answered (results, loaded, the versions in values) and hands the scripts'
// events to the sessions (invoke). AdManager is the one kind; the SDK's classes name it by both names. Its init
// listener (listener, initListener) is another field than the ad store's state listener (AdStore.listener).
public abstract class InitManager extends AdStore {
    public static final String TAG = StringFog.decrypt("", "");
    // a network version that every supported range accepts
    public static final String anyVersion = StringFog.decrypt("", "");

    public final AdLoader adLoader;
    public final AdSdkController controller;
    public final String appId;
    public final CompletionCallback completion;
    public final SdkInitCallback initCallback;
    public final InitListenerProxy initListener;
    public final InitListenerDispatcher listener;
    // the SDK's event reporter; its listener hands the ad events on to the app (ForwardingAdListener)
    public final EventReporter listenerHolder;
    public final AdStore adStore = this;
    public final AdStore store = this;
    public final AdManager adManager = (AdManager) this;
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    public final AtomicBoolean cancelled = this.stopped;
    public final ArrayList pendingSources = new ArrayList();
    public final HashSet<String> started = new HashSet<>();
    public final HashMap adUnitData = new HashMap();
    public final HashMap configs = new HashMap();
    public final HashMap loaded = new HashMap();
    public final HashMap results;
    public final HashMap values = new HashMap();
    public ArrayList sessions = new ArrayList();
    public SessionController current;
    public HashMap config = new HashMap();
    public SessionConfig sessionConfig;
    public boolean initStarted;

    public InitManager(AdLoader adLoader, AdSdkController controller, String appId, CompletionCallback completion,
                       SdkInitCallback initCallback) {
        this.adLoader = adLoader;
        this.controller = controller;
        this.appId = appId;
        this.completion = completion;
        this.results = completion != null && completion.results != null ? completion.results : new HashMap();
        this.initCallback = initCallback;
        this.initListener = new InitListenerProxy(initCallback);
        this.listener = this.initListener;
        this.listenerHolder = controller != null ? new EventReporter(controller.handler, controller) : null;
        this.holder = new ReportHolder(SdkManager.getInstance());
        this.pendingQueue = new PendingInitQueue(this);
    }

    // The description of a session for the SDK's reports and its scripts (LoadAdTask, InitFailureTask)
    public static JSONObject buildAdUnitData(InitManager manager, SessionController session) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringFog.decrypt("", ""), session.info.name);
            json.put(StringFog.decrypt("", ""), session.info.key);
            json.put(StringFog.decrypt("", ""), session.adapter.getVersion());
            json.put(StringFog.decrypt("", ""), session.settings.placementId);
            json.put(StringFog.decrypt("", ""), manager.appId);
        } catch (JSONException e) {
            Log2.logError(TAG, String.valueOf(e.getMessage()), e, false);
        }
        return json;
    }

    public static JSONObject createJson(InitManager manager, SessionController session) {
        return buildAdUnitData(manager, session);
    }

    // Whether the app mediates more than one group of networks that are in the app
    public final boolean usesMultipleNetworks() {
        int groups = 0;
        for (Object sources : ClassAvailability.registry.values()) {
            for (Object source : (List) sources) {
                if (ClassAvailability.isAvailable((NamedSource) source)) {
                    groups++;
                    break;
                }
            }
        }
        return groups > 1;
    }

    // Starts a session for each available provider of the groups (InitTask): the ad states first (AdCacheInitTask),
    // then each network's load (AdLoadTask); the first network past its checks tells the callback, once.
    public final void initialize(Context context, LinkedHashMap params, Callback3 callback) {
        if (this.stopped.get()) {
            return;
        }
        MainThreadRunner.postToBackground(new AdCacheInitTask(this, params, usesMultipleNetworks(), context, true));
        OnceTask fallback = new OnceTask(new AtomicBoolean(false), new LoadTask(callback));
        boolean sandboxed = SdkManager.getInstance().testMode;
        for (Object entry : params.entrySet()) {
            List sources = (List) ((Map.Entry) entry).getValue();
            if (sources == null) {
                continue;
            }
            for (Object item : sources) {
                NamedSource source = (NamedSource) item;
                ReflectiveBridge bridge = source.getFactory();
                AdUnitConfig unitConfig = (AdUnitConfig) this.config.get(source.getKey());
                SessionController session = new SessionController(this, context, source, bridge,
                        unitConfig != null ? unitConfig.json : new JSONObject());
                synchronized (this) {
                    this.sessions.add(session);
                    this.current = session;
                }
                MainThreadRunner.postToBackground(new AdLoadTask(this, session, source, session.settings.placementId,
                        sandboxed, fallback, source.getDisplayName(), bridge));
            }
        }
    }

    // Whether the config sent for a session (by its id) waits to be applied
    public final synchronized boolean isPending(String id) {
        return this.configs.containsKey(id);
    }

    // Applies the config sent for a session to it, and notes the network's version for the report
    public final void updateSession(String id, JSONObject json) {
        ArrayList snapshot;
        synchronized (this) {
            snapshot = this.sessions != null ? new ArrayList(this.sessions) : new ArrayList();
            this.configs.remove(id);
        }
        for (Object item : snapshot) {
            SessionController session = (SessionController) item;
            if (session.info.id.equals(id)) {
                session.info.update(json);
                synchronized (this) {
                    this.values.put(session.info.name, session.adapter.getVersion());
                }
            }
        }
    }

    // A network's load may start unless the manager stopped or it already started for the endpoint
    public final synchronized boolean tryStart(String endpoint) {
        if (this.stopped.get() || TextUtils.isEmpty(endpoint)) {
            return false;
        }
        return this.started.add(endpoint);
    }

    public final boolean isAdAvailable(String adId) {
        AdState state = get(adId);
        return state != null && state.state == Callback.READY;
    }

    // A network answered; once every session has, the answers go on (CompletionCallback)
    public final void complete(String placementId, JSONObject result) {
        boolean all;
        synchronized (this) {
            this.results.put(placementId, result);
            all = this.sessions != null && this.results.size() >= this.sessions.size();
        }
        if (all && this.completion != null) {
            this.completion.complete();
        }
    }

    // Hands a script event to the sessions' scripts (BridgeUtils.forwardMessage, the revenue reporter)
    public final void invoke(String name, List args) {
        ArrayList snapshot;
        synchronized (this) {
            snapshot = this.sessions != null ? new ArrayList(this.sessions) : new ArrayList();
        }
        for (Object item : snapshot) {
            ApiRequest.submit(((SessionController) item).request, name, true, false, new ArrayList(args));
        }
    }

    // The ad states as JSON (the session scheduler's report)
    public final synchronized JSONObject getState() {
        JSONObject json = new JSONObject();
        Iterator it = this.states.keySet().iterator();
        while (it.hasNext()) {
            String placementId = (String) it.next();
            AdStateLogger state = (AdStateLogger) this.states.get(placementId);
            try {
                json.put(placementId, String.valueOf(state.state));
            } catch (JSONException ignored) {
                // a placement without a name is left out
            }
        }
        return json;
    }

    // What the init report carries of the manager: the answers of the networks and the SDK's version
    public final JSONObject getParams() {
        JSONObject json = new JSONObject();
        try {
            synchronized (this) {
                json.put(StringFog.decrypt("", ""), new JSONObject(this.loaded));
            }
            json.put(StringFog.decrypt("", ""), IronSourceAdQuality.getSDKVersion());
        } catch (JSONException e) {
            Log2.logError(TAG, String.valueOf(e.getMessage()), e, false);
        }
        return json;
    }

    // The config of the manager's ad units as JSON (ConfigResolver)
    public final synchronized JSONObject getConfig() {
        JSONObject json = new JSONObject();
        for (Object entry : this.config.entrySet()) {
            Map.Entry unit = (Map.Entry) entry;
            try {
                json.put(String.valueOf(unit.getKey()), ((AdUnitConfig) unit.getValue()).json);
            } catch (JSONException ignored) {
                // a unit without a name is left out
            }
        }
        return json;
    }
}
