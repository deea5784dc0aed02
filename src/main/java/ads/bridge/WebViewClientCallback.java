package ads.bridge;

import android.webkit.WebView;

// What the SDK's client on a tracked web view (GuardedWebViewClient) reports the page's events to: the web view's
// dispatcher (WebViewEventDispatcher2), which hands them to its listeners.
public final class WebViewClientCallback implements WebViewEventListener {
    public final WebViewEventDispatcher2 dispatcher;

    public WebViewClientCallback(WebViewEventDispatcher2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onWebViewReady(WebView webView) {
        this.dispatcher.onWebViewReady(webView);
    }

    @Override
    public final void onUrlLoaded(WebView webView, String url) {
        this.dispatcher.onUrlLoaded(webView, url);
    }

    @Override
    public final void onScriptError(WebView webView, String url, String message) {
        this.dispatcher.onScriptError(webView, url, message);
    }

    @Override
    public final void onStateChanged(WebView webView, String url, boolean failed) {
        this.dispatcher.onStateChanged(webView, url, failed);
    }
}
