package ads.bridge;

import android.view.KeyEvent;
import android.webkit.WebView;

import org.json.JSONObject;

/** Task that hands a payload and its web view to the host. */
public final class WebViewCallbackTask extends Task {
    public final AdViewHolder host;
    public final JSONObject payload;
    public final WebView webView;
    public final KeyEventData callbacks;
    public final KeyEvent.Callback keyCallback;

    public WebViewCallbackTask(AdViewHolder host, JSONObject payload, WebView webView,
                        KeyEventData callbacks, KeyEvent.Callback keyCallback) {
        super();
        this.host = host;
        this.payload = payload;
        this.webView = webView;
        this.callbacks = callbacks;
        this.keyCallback = keyCallback;
    }

    @Override
    public final void execute() {
        host.processWebViewPayload(payload, webView, callbacks, keyCallback);
    }
}
