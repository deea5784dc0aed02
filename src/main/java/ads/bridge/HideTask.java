/*
 * Defers a ScriptHandler.handleWebView call: the captured JSON parameters, WebView and key
 * callback are passed unchanged when run executes, so the call happens on whichever thread runs
 * the task.
 */
package ads.bridge;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.json.JSONObject;

public final class HideTask extends Task {
    public final ScriptHandler handler;
    public final KeyEvent.Callback listener;
    public final JSONObject params;
    public final WebView webView;

    public HideTask(ScriptHandler scriptHandler, JSONObject params, WebView webView, KeyEvent.Callback callback) {
        this.handler = scriptHandler;
        this.params = params;
        this.webView = webView;
        this.listener = callback;
    }

    @Override
    public final void run() {
        this.handler.handleWebView(this.params, this.webView, this.listener);
    }
}
