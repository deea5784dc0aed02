/*
 * Captures the touch event's arguments when the task is built, so the bridge's onTouch gets them
 * later, when the task runs, in the same order.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

// Carries a web view's event to a forwarding listener's second bridge (ForwardingListener) on another thread.
public final class TouchForwardTask extends Task {
    public final WebViewBridge bridge;
    public final JSONObject json;
    public final WebView webView;
    public final TouchEventData data;
    public final Activity activity;

    public TouchForwardTask(WebViewBridge bridge, JSONObject json, WebView webView, TouchEventData data, Activity activity) {
        this.bridge = bridge;
        this.json = json;
        this.webView = webView;
        this.data = data;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        // No field is checked for null, so a null bridge fails here when the task runs, not when
        // it is built.
        this.bridge.onTouch(this.json, this.webView, this.data, this.activity);
    }
}
