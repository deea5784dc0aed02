package ads.bridge;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// The handler of an ad view's tracking events: a view attached, exposed, loaded, touched, acted on or detached, a web
// view loaded or touched. The trackers (DelegatingTracker, ViewScanner) hand each event on to one; extra is what the
// tracker passes along (the tracked activity or view). The tasks that carry an event to another thread call the same
// events by other names: an event tee (EventTee, EventForwarder) hands each event to one handler in place and to
// another through such a task, host being the activity (or view) the event happened in.
public interface ScriptHandler {
    void onViewAttached(JSONObject json, View view, Object extra);

    void onExpose(JSONObject json, View view, Object extra);

    void onLoad(JSONObject json, View view, Object extra);

    void onTouch(JSONObject json, View view, KeyEventData data, Object extra);

    void onWebViewTouch(JSONObject json, WebView webView, KeyEventData data, Object extra);

    void onWebViewLoaded(JSONObject json, WebView webView, Object extra);

    void onAction(JSONObject json, View view, TouchEvent touch, Object extra);

    void onDetached(JSONObject json, View view, Object extra);

    // ShowTask2
    default void dispatch(JSONObject json, View view, KeyEvent.Callback host) {
        onLoad(json, view, host);
    }

    // CloseTask
    default void handleView(JSONObject json, View view, KeyEvent.Callback host) {
        onDetached(json, view, host);
    }

    // ViewActionTask
    default void handleViewEvent(JSONObject json, View view, KeyEvent.Callback host) {
        onExpose(json, view, host);
    }

    // HideTask
    default void handleWebView(JSONObject json, WebView webView, KeyEvent.Callback host) {
        onWebViewLoaded(json, webView, host);
    }

    // ViewKeyTask
    default void handle(JSONObject json, View view, AdHolder holder, KeyEvent.Callback host) {
        onTouch(json, view, holder, host);
    }

    // KeyEventDispatchTask
    default void dispatch(JSONObject json, View view, TouchEvent touch, KeyEvent.Callback host) {
        onAction(json, view, touch, host);
    }

    // WebViewCallbackTask
    default void processWebViewPayload(JSONObject json, WebView webView, KeyEventData data, KeyEvent.Callback host) {
        onWebViewTouch(json, webView, data, host);
    }
}
