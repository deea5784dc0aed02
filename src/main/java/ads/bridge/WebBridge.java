/*
 * Entry points that script code calls with a positional argument list, turning those arguments
 * into Android hooks. They read or replace click and touch listeners on views and attach listeners
 * to MediaPlayers. They create or reuse one WebViewEventDispatcher2 per WebView and post tasks to
 * a HandlerHolder via the main thread. They also build callback objects that later call a
 * JsFunction with the session and execution context. A boolean at index 2 commonly chooses between
 * attaching a given callback directly and wrapping it first.
 */
package ads.bridge;

import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

public final class WebBridge extends ErrorLogger {
    // String decryption calls whose results are discarded
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    /**
     * Returns the view's current click listener as read by ListenerAccessor, leaving the view
     * unchanged.
     */
    public static View.OnClickListener getOnClickListener(ArrayList args) {
        return ListenerAccessor.getClickListener((View) getArg(args, 0, View.class));
    }

    /**
     * Argument 0 is the JsFunction. An optional list at index 1 is copied element by element into
     * a fresh list, so later changes to the caller's list don't reach the callback. With only one
     * argument the extra list stays empty. A null function gives null instead of a callback.
     */
    public static JsCallback createJsCallback(ApiRequest session, ExecutionContext rootContext, ArrayList args) {
        JsFunction target = (JsFunction) getArg(args, 0, JsFunction.class);
        ArrayList extraArgs = new ArrayList<>();
        if (args.size() > 1) {
            extraArgs.addAll((Collection) getArg(args, 1, List.class));
        }
        return target != null ? new JsCallback(extraArgs, target, rootContext, session) : null;
    }

    /**
     * Returns whatever the CallbackHolder at index 0 unwraps to, or null when that argument is
     * null.
     */
    public static Object unwrapValue(ArrayList args) {
        CallbackHolder holder = (CallbackHolder) getArg(args, 0, CallbackHolder.class);
        return holder != null ? (Object)holder.unwrap() : null;
    }

    /**
     * Keeps one dispatcher per WebView in the shared WeakHashMap. The first call for a view
     * constructs a dispatcher, which installs its client, and stores it. Later calls return that
     * same instance, so listeners registered on it keep receiving events.
     */
    public static WebViewEventDispatcher2 getOrCreateWebViewHelper(ArrayList args) {
        WebView webView = (WebView)getArg(args, 0, WebView.class);
        String tag = StringFog.decrypt("", "");
        WeakHashMap<WebView, WebViewEventDispatcher2> registry = WebViewEventDispatcher2.instances;
        WebViewEventDispatcher2 helper = registry.get(webView);
        if (helper == null) {
            helper = new WebViewEventDispatcher2(webView, tag);
            registry.put(webView, helper);
        }
        return helper;
    }

    /**
     * Leading values come first and the extra list is appended after them: initial [a, b] with
     * extra [x] gives [a, b, x]. A null extra list yields just the initial values.
     */
    public static ArrayList buildArgs(WebBridge bridge, List<Object> extra, Object[] initial) {
        ArrayList result = new ArrayList<>(Arrays.asList(initial));
        if (extra != null) {
            result.addAll(extra);
        }
        return result;
    }

    /**
     * Gives false when the list is too short to hold the index, so an omitted flag counts as
     * false: index 2 with a two-element list gives false without reading anything.
     */
    public static boolean argBoolean(int index, ArrayList args) {
        return args.size() > index && (Boolean) getArg(args, index, Boolean.class);
    }

    /**
     * Takes the Task2 at index 0 and posts a HandlerRegisterTask for it to the main thread. The
     * getClass() call throws NullPointerException first if getInstance returned null.
     */
    public static void postEvent(ArrayList args) {
        Task2 task = (Task2) getArg(args, 0, Task2.class);
        HandlerHolder holder = HandlerHolder.getInstance();
        holder.getClass();
        MainThreadRunner.post(new HandlerRegisterTask(holder, task));
    }

    /**
     * Runs the dispatcher's installClient again, putting a fresh wrapping WebViewClient on its
     * view and updating its attached flag.
     */
    public static void reloadWebView(ArrayList args) {
        ((WebViewEventDispatcher2) getArg(args, 0, WebViewEventDispatcher2.class)).installClient();
    }

    /**
     * Repeats the chrome-client part of dispatcher construction for an existing dispatcher. A
     * WebBridgeLambda3 is built for it, then WebClientFactory is asked for the view's chrome
     * client. Any exception is logged under WebViewRef.label instead of being thrown.
     */
    public static void initWebView(ArrayList args) {
        WebViewEventDispatcher2 helper = (WebViewEventDispatcher2) getArg(args, 0, WebViewEventDispatcher2.class);
        final WebViewRef state = helper.state;
        new WebBridgeLambda3(helper);

        // A null view from state.viewRef skips the chrome-client step entirely.
        WebView view = (WebView) state.viewRef.get();
        if (view != null) {
            try {
                WebClientFactory.createWebChromeClient(view);
            } catch (Exception e) {
                logError(WebViewRef.label, StringFog.decrypt("", ""), e, false);
            }
        }
    }

    /**
     * Wraps the view's current touch listener in a TouchSession unless it already is one, so
     * repeated calls don't nest wrappers. With flag 2 true the TouchInterceptor is used as given;
     * otherwise it is first put inside a TouchForwarder built with (callback, 1).
     */
    public static void setOnTouchListenerWrapper(ArrayList args) {
        View target = (View) getArg(args, 0, View.class);
        TouchInterceptor callback = (TouchInterceptor) getArg(args, 1, TouchInterceptor.class);
        if (argBoolean(2, args)) {
            final View.OnTouchListener original = ListenerAccessor.getTouchListener(target);
            if (!(original instanceof TouchSession)) {
                target.setOnTouchListener(new TouchSession(original, callback));
            }
        } else {
            TouchForwarder forwarder = new TouchForwarder(callback, 1);
            View.OnTouchListener original = ListenerAccessor.getTouchListener(target);
            if (!(original instanceof TouchSession)) {
                target.setOnTouchListener(new TouchSession(original, forwarder));
            }
        }
    }

    /**
     * Attaches the Handler at index 1 to the player. Flag 2 true attaches it unchanged, while
     * false or absent wraps it in MainThreadCompletionListener first.
     */
    public static void setPlayerListener(ArrayList args) {
        MediaPlayer player = (MediaPlayer) getArg(args, 0, MediaPlayer.class);
        Handler callback = (Handler) getArg(args, 1, Handler.class);
        if (argBoolean(2, args)) {
            ListenerAccessor.attachHandler(player, callback);
        } else {
            MainThreadCompletionListener mainThreadListener = new MainThreadCompletionListener(callback);
            ListenerAccessor.attachHandler(player, mainThreadListener);
        }
    }

    /**
     * Same flag rule for a PlayerCallback: true attaches it directly, and false or absent wraps it
     * in MainThreadPlayerCallback.
     */
    public static void setPlayerCallback(ArrayList args) {
        MediaPlayer player = (MediaPlayer) getArg(args, 0, MediaPlayer.class);
        PlayerCallback callback = (PlayerCallback) getArg(args, 1, PlayerCallback.class);
        if (argBoolean(2, args)) {
            ListenerAccessor.attachPlayerCallback(player, callback);
        } else {
            MainThreadPlayerCallback mainThreadListener = new MainThreadPlayerCallback(callback);
            ListenerAccessor.attachPlayerCallback(player, mainThreadListener);
        }
    }

    /**
     * Same flag rule for a PlayerListener, whose fallback wrapper is ErrorListenerWrapper.
     */
    public static void setPlayerErrorListener(ArrayList args) {
        MediaPlayer player = (MediaPlayer) getArg(args, 0, MediaPlayer.class);
        PlayerListener callback = (PlayerListener) getArg(args, 1, PlayerListener.class);
        if (argBoolean(2, args)) {
            ListenerAccessor.attachPlayerListener(player, callback);
        } else {
            ErrorListenerWrapper mainThreadListener = new ErrorListenerWrapper(callback);
            ListenerAccessor.attachPlayerListener(player, mainThreadListener);
        }
    }

    /**
     * Same flag rule for a MediaPlayerCallback, whose fallback wrapper is
     * MainThreadCompletionListener2.
     */
    public static void setMediaPlayerCallback(ArrayList args) {
        MediaPlayer player = (MediaPlayer) getArg(args, 0, MediaPlayer.class);
        MediaPlayerCallback callback = (MediaPlayerCallback) getArg(args, 1, MediaPlayerCallback.class);
        if (argBoolean(2, args)) {
            ListenerAccessor.attachMediaPlayerCallback(player, callback);
        } else {
            MainThreadCompletionListener2 mainThreadListener = new MainThreadCompletionListener2(callback);
            ListenerAccessor.attachMediaPlayerCallback(player, mainThreadListener);
        }
    }

    /**
     * Mirrors setOnTouchListenerWrapper for clicks. The current click listener is wrapped in a
     * TrackedClickListener only if it isn't one already. Flag 2 true uses the ClickCallback
     * directly; otherwise it goes through a ClickForwarder.
     */
    public static void setOnClickWrapper(ArrayList args) {
        View target = (View) getArg(args, 0, View.class);
        ClickCallback clickRef = (ClickCallback) getArg(args, 1, ClickCallback.class);
        if (argBoolean(2, args)) {
            final View.OnClickListener original = ListenerAccessor.getClickListener(target);
            if (!(original instanceof TrackedClickListener)) {
                target.setOnClickListener(new TrackedClickListener(original, clickRef));
            }
        } else {
            ClickForwarder forwarder = new ClickForwarder(clickRef);
            View.OnClickListener original = ListenerAccessor.getClickListener(target);
            if (!(original instanceof TrackedClickListener)) {
                target.setOnClickListener(new TrackedClickListener(original, forwarder));
            }
        }
    }

    /**
     * Same path as postEvent, but the posted task is a RemoveEntryTask for the Task2 at index 0.
     */
    public static void postRemoveTask(ArrayList args) {
        Task2 task = (Task2) getArg(args, 0, Task2.class);
        HandlerHolder holder = HandlerHolder.getInstance();
        holder.getClass();
        MainThreadRunner.post(new RemoveEntryTask(holder, task));
    }

    /**
     * True only for a java.lang.reflect.Proxy instance that also implements CallbackHolder, which
     * is what createProxy produces; a null argument gives false.
     */
    public static boolean isCallbackProxy(ArrayList args) {
        Object value = getArg(args, 0, Object.class);
        String key = SdkKeys.sdkKey;
        return value != null && Proxy.isProxyClass(value.getClass()) && value instanceof CallbackHolder;
    }

    /**
     * Returns WebClientFactory's WebViewClient for the WebView at index 0.
     */
    public static WebViewClient getWebViewClient(ArrayList args) {
        return WebClientFactory.createWebViewClient((WebView)getArg(args, 0, WebView.class));
    }

    /**
     * Returns WebClientFactory's WebChromeClient for the WebView at index 0.
     */
    public static WebChromeClient getWebChromeClient(ArrayList args) {
        return WebClientFactory.createWebChromeClient((WebView)getArg(args, 0, WebView.class));
    }

    /**
     * Returns the view's current touch listener as read by ListenerAccessor, without replacing it.
     */
    public static View.OnTouchListener getOnTouchListener(ArrayList args) {
        return ListenerAccessor.getTouchListener((View) getArg(args, 0, View.class));
    }

    /**
     * Argument 0 is the target JsFunction and getArgsFrom(1, args) supplies the extra arguments.
     * The subscriber keeps this bridge, the root context and the session.
     */
    public final JsEventSubscriber createSubscriber(ApiRequest session, ExecutionContext rootContext, ArrayList args) {
        JsFunction target = (JsFunction) getArg(args, 0, JsFunction.class);
        List extraArgs = getArgsFrom(1, args);
        return new JsEventSubscriber(this, target, rootContext, session, extraArgs);
    }

    /**
     * Built like createSubscriber, plus a wrapResult flag read from index 2 that is false when
     * absent.
     */
    public final JsResultCallback createResultCallback(ApiRequest session, ExecutionContext rootContext, ArrayList args) {
        JsFunction target = (JsFunction) getArg(args, 0, JsFunction.class);
        List extraArgs = getArgsFrom(1, args);
        boolean wrapResult = argBoolean(2, args);
        return new JsResultCallback(this, target, session, rootContext, extraArgs, wrapResult);
    }

    /**
     * Builds a dynamic proxy implementing both the interface at index 0 and CallbackHolder,
     * routing calls to the object at index 1 through an InterceptingProxyHandler and a
     * ProxyCallDispatcher. Optional index 2 sets wrapResult, default false. Optional index 3 sets
     * the label, which defaults to the interface's simple name, for example OnClickListener for
     * View.OnClickListener.
     */
    public final Object createProxy(ApiRequest session, ArrayList args) {
        Class interfaceType = (Class) getArg(args, 0, Class.class);
        Object impl = getArg(args, 1, Object.class);
        boolean wrapResult = args.size() > 2 ? (Boolean) getArg(args, 2, Boolean.class) : false;
        String label = args.size() > 3 ? (String) getArg(args, 3, String.class) : interfaceType.getSimpleName();
        ProxyCallDispatcher listener = new ProxyCallDispatcher(this, label, wrapResult, session);
        String key = SdkKeys.sdkKey;
        Object proxy = impl;
        try {
            // The thread's context class loader is tried first; a failure is logged and the
            // interface's own loader is tried next.
            proxy = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(),
                    new Class[]{ (Class<?>) interfaceType, CallbackHolder.class },
                    new InterceptingProxyHandler(impl, listener));
        } catch (Throwable er) {
            logError(SdkKeys.sdkKey, StringFog.decrypt("", ""), er, true);

            // Retry with the interface's own class loader
            try {
                proxy = Proxy.newProxyInstance(interfaceType.getClassLoader(), new Class[]{ (Class<?>) interfaceType, CallbackHolder.class }, new InterceptingProxyHandler(impl, listener));
            } catch (Throwable er1) {
                logError(SdkKeys.sdkKey, StringFog.decrypt("", ""), er1, true);
            }
        }
        // If both attempts threw, this is still the plain object from index 1, so callers can't
        // assume a proxy; isCallbackProxy tells the two cases apart.
        return proxy;
    }

    /**
     * Argument 0 is the target function, with extra arguments from getArgsFrom(1, args); the
     * observer also keeps this bridge, context and session.
     */
    public final JsEventObserver createObserver(ApiRequest session, ExecutionContext rootContext, ArrayList args) {
        JsFunction target = (JsFunction) getArg(args, 0, JsFunction.class);
        List extraArgs = getArgsFrom(1, args);
        return new JsEventObserver(this, target, rootContext, session, extraArgs);
    }

    /**
     * Same argument layout as createObserver, producing a JsEventForwarder instead.
     */
    public final JsEventForwarder createForwarder(ApiRequest session, ExecutionContext rootContext, ArrayList args) {
        JsFunction target = (JsFunction) getArg(args, 0, JsFunction.class);
        List extraArgs = getArgsFrom(1, args);
        return new JsEventForwarder(this, target, rootContext, session, extraArgs);
    }

    /**
     * Same layout as createResultCallback, including the wrapResult flag at index 2, producing a
     * LayoutChangeListener.
     */
    public final LayoutChangeListener createLayoutChangeListener(ApiRequest session, ExecutionContext rootContext, ArrayList args) {
        JsFunction target = (JsFunction) getArg(args, 0, JsFunction.class);
        List extraArgs = getArgsFrom(1, args);
        boolean wrapResult = argBoolean(2, args);
        return new LayoutChangeListener(this, target, session, rootContext, extraArgs, wrapResult);
    }

    /**
     * Takes two functions at indices 0 and 1, so extra arguments start at index 2 and the
     * wrapResult flag sits at index 3.
     */
    public final JsDualCallback createDualCallback(ApiRequest session, ExecutionContext rootContext, ArrayList args) {
        JsFunction target1 = (JsFunction) getArg(args, 0, JsFunction.class);
        JsFunction target2 = (JsFunction) getArg(args, 1, JsFunction.class);
        List extraArgs = getArgsFrom(2, args);
        boolean wrapResult = argBoolean(3, args);
        return new JsDualCallback(this, target1, target2, extraArgs, wrapResult, rootContext, session);
    }

    /**
     * Argument 0 is the target function and getArgsFrom(1, args) gives the extras, wrapped as a
     * JsEventRelay.
     */
    public final JsEventRelay createRelay(ApiRequest session, ExecutionContext rootContext, ArrayList args) {
        JsFunction target = (JsFunction) getArg(args, 0, JsFunction.class);
        List extraArgs = getArgsFrom(1, args);
        return new JsEventRelay(this, target, rootContext, session, extraArgs);
    }

    /**
     * The resulting adapter later prepends itself, the player handle and the MediaPlayer to these
     * extras whenever a player event arrives.
     */
    public final PlayerEventAdapter createPlayerEventAdapter(ApiRequest session, ExecutionContext rootContext, ArrayList args) {
        JsFunction target = (JsFunction) getArg(args, 0, JsFunction.class);
        List extraArgs = getArgsFrom(1, args);
        return new PlayerEventAdapter(this, target, rootContext, session, extraArgs);
    }

    /**
     * Same argument layout as createPlayerEventAdapter, producing a PlayerErrorHandler for player
     * errors.
     */
    public final PlayerErrorHandler createPlayerErrorHandler(ApiRequest session, ExecutionContext rootContext, ArrayList args) {
        JsFunction target = (JsFunction) getArg(args, 0, JsFunction.class);
        List extraArgs = getArgsFrom(1, args);
        return new PlayerErrorHandler(this, target, rootContext, session, extraArgs);
    }

    public WebBridge(int throwableType) {
        super(throwableType);
    }
}
