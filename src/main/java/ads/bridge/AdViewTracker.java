/*
 * Tracks the WebViews that belong to ad targets and passes exposure on to DelegatingTracker.
 * Tracking state is a WebViewTracker kept either per target in a WeakHashMap or as one shared
 * currentState, as options.trackPerTarget selects, and getState reads from the same place
 * trackView writes. trackView resets the state's views and listeners, copies the settings from
 * options, and gathers views from collectViews and from a script function held by provider. It
 * then attaches the views now or on the main thread and calls the base onExpose. Subclasses create
 * the state objects, name the view to watch for layout changes and collect the views.
 */
package ads.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class AdViewTracker extends DelegatingTracker {
    public WebViewTracker currentState;
    /**
     * Weak keys let a target's state go once nothing else holds the target.
     */
    public final WeakHashMap stateByView = new WeakHashMap();
    /**
     * Settings are read fresh on every trackView call, so replacing this object changes later
     * calls only.
     */
    public BaseConfig options = new BaseConfig();
    public ScopeRegistry provider;

    static {
        StringFog.decrypt("", "");
    }

    public AdViewTracker(ScopeRegistry provider) {
        this.provider = provider;
    }

    /**
     * Runs the base exposure handling, bypassing this class's override.
     */
    public static void callSuperExpose(AdViewTracker tracker, JSONObject params, WebView view, Object target) {
        tracker.superExpose(params, view, target);
    }

    @Override
    public final String createMetadataValue(Object target) {
        // This needs trackView to have created state for the target first, because otherwise
        // getState returns null.
        return this.getState(target).lastScript;
    }

    @Override
    public final void onExpose(JSONObject params, View view, Object target) {
        // The view is cast to WebView, so a view of any other kind throws ClassCastException here.
        this.onLoad(params, (WebView) view, target);
    }

    public final void sendTrackingState(Object target) {
        JSONObject params = new JSONObject();
        WebViewTracker state = this.getState(target);
        // onDetached gets the primary tracker's view when there is one, and null otherwise or when
        // viewRef.get() returns null.
        WebView sentView = null;
        WebViewEventDispatcher2 container = state.primaryTracker;
        if (container != null) {
            sentView = (WebView) container.state.viewRef.get();
        }
        this.onDetached(params, sentView, target);
    }

    public final WebViewTracker getState(Object target) {
        // Per-target mode keys state by target, while shared mode uses one state for all targets,
        // so in shared mode a new target overwrites the previous one's setup.
        if (this.options.trackPerTarget) {
            return (WebViewTracker) this.stateByView.get(target);
        }
        return this.currentState;
    }

    public final void attachViews(Object target, ArrayList views) {
        WebViewTracker state = this.getState(target);
        Iterator it = views.iterator();
        while (it.hasNext()) {
            state.attachView((WebView) it.next());
        }
        // views must be non-empty here because element 0 is read. lastScript is then replaced by
        // that view's hash in hex, e.g. a hash of 255 gives "ff".
        if (this.options.useWebViewHash) {
            this.getState(target).lastScript = Integer.toHexString(((WebView) views.get(0)).hashCode());
        }
    }

    public final void trackView(JSONObject params, String script, Object target) {
        BaseConfig options = this.options;
        // This is computed before any state changes, and is true only when the script is enabled
        // and non-empty.
        boolean needCondition = options.scriptEnabled && !TextUtils.isEmpty(options.script);

        WebViewTracker state = this.getState(target);
        // The first call for a target creates the state and stores it where getState will look for
        // it.
        if (state == null) {
            state = this.createState();
            if (this.options.trackPerTarget) {
                this.stateByView.put(target, state);
            } else {
                this.currentState = state;
            }
            state.current = this.createStateHolder();
        }
        ArrayList listeners = state.listeners;
        WeakHashMap tracking = state.trackers;
        // This undoes the previous round. The state is removed as a layout listener from every
        // tracked view, and every registered listener is removed from each view's dispatcher.
        // Without this, repeated calls would pile up duplicate listeners.
        Iterator viewIter = tracking.keySet().iterator();
        while (viewIter.hasNext()) {
            WebView view = (WebView) viewIter.next();
            view.removeOnLayoutChangeListener(state);
            WebViewEventDispatcher2 container = (WebViewEventDispatcher2) tracking.get(view);
            Iterator listenerIter = listeners.iterator();
            while (listenerIter.hasNext()) {
                container.listeners.remove((WebViewEventListener) listenerIter.next());
            }
        }
        listeners.clear();
        state.primaryTracker = null;
        tracking.clear();

        BaseConfig config = this.options;
        String prefix = config.script;
        List urlPrefixes = config.urlPrefixes;
        boolean ready = config.ready;
        boolean reinjectScript = config.reinjectScript;
        // These are a snapshot of the settings at this call, so later edits to options do not
        // reach this state.
        state.attached = needCondition;
        state.sender = new TaggedValue(prefix, reinjectScript);
        state.ready = ready;
        state.items = urlPrefixes;
        state.lastScript = script;

        // With tracking off, the state is still reset and configured, but no views are gathered or
        // attached.
        if (!this.options.trackingEnabled) {
            super.onExpose(params, null, target);
            return;
        }
        ArrayList viewSet = new ArrayList();
        this.collectViews(target, viewSet);

        // list starts empty. With a provider, its script function is called with this target as a
        // one-element list. Any exception is logged and list becomes null, so that source adds
        // nothing.
        List list = new ArrayList();
        ScopeRegistry provider = this.provider;
        if (provider != null) {
            try {
                JsFunction function = (JsFunction) provider.function;
                ApiRequest request = (ApiRequest) provider.request;
                ExecutionContext context = request.executionContext;
                List targets = Collections.singletonList(target);
                list = (List) function.invoke(context, context.root, request, targets).value;
            } catch (Exception ie) {
                Logger.warn(StringFog.decrypt("", ""), StringFog.decrypt("", "") + (String) provider.name);
                list = null;
            }
        }
        String appPrefix = StringConstants.APP_PREFIX_KEY;

        // The HashSet drops views found by both sources but has no defined order, so
        // collected.get(0) need not be the first view collectViews produced.
        Set set = new HashSet(viewSet);
        if (list != null) {
            set.addAll(list);
        }
        ArrayList collected = new ArrayList(set);
        // When nothing was found, or alwaysObserveLayout is set, a ViewLayoutListener is added to
        // the target's view, if there is one. With nothing found, exposure runs without a view and
        // nothing is attached.
        if (collected.isEmpty() || this.options.alwaysObserveLayout) {
            View view = this.findViewFor(target);
            if (view != null) {
                view.addOnLayoutChangeListener(new ViewLayoutListener(1, this, target));
            }
            if (collected.isEmpty()) {
                super.onExpose(params, null, target);
                return;
            }
        }
        // The views are attached and exposed with the first one right away, or both steps are
        // handed to AttachViewsTask on the main thread.
        if (!this.options.attachOnMainThread) {
            this.attachViews(target, collected);
            super.onExpose(params, (WebView) collected.get(0), target);
        } else {
            MainThreadRunner.mainHandler.post(new AttachViewsTask(this, target, collected, params));
        }
    }

    public abstract WebViewTracker createState();

    public abstract View findViewFor(Object target);

    public abstract void collectViews(Object target, ArrayList viewSet);

    public abstract ScriptHandler createStateHolder();

    private void superExpose(JSONObject params, View view, Object target) {
        super.onExpose(params, view, target);
    }
}
