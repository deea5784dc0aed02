package ads.bridge;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// The handler of an ad view's tracking events as the tasks that carry an event to another thread call it: an event
// tee (EventTee, EventForwarder) hands each event to one handler in place and to another through such a task. host is
// the activity (or view) the event happened in.
public interface ScriptHandler {
    void dispatch(JSONObject json, View view, KeyEvent.Callback host);

    void handleView(JSONObject json, View view, KeyEvent.Callback host);

    void handleViewEvent(JSONObject json, View view, KeyEvent.Callback host);

    void handleWebView(JSONObject json, WebView webView, KeyEvent.Callback host);

    void handle(JSONObject json, View view, AdHolder holder, KeyEvent.Callback host);

    void dispatch(JSONObject json, View view, TouchEvent touch, KeyEvent.Callback host);

    void processWebViewPayload(JSONObject json, WebView webView, KeyEventData data, KeyEvent.Callback host);
}
