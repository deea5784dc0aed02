package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

// Carries a web view's event to a forwarding listener's second bridge (ForwardingListener) on another thread.
public final class ClickForwardTask extends Task {
    public final WebViewBridge bridge;
    public final JSONObject json;
    public final WebView webView;
    public final Activity activity;

    public ClickForwardTask(WebViewBridge bridge, JSONObject json, WebView webView, Activity activity) {
        this.bridge = bridge;
        this.json = json;
        this.webView = webView;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        this.bridge.onClick(this.json, this.webView, this.activity);
    }
}
