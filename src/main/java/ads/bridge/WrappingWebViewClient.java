package ads.bridge;

import android.webkit.WebViewClient;

// The SDK's client (GuardedWebViewClient) as a web view's dispatcher puts it on the web view: around the web view's
// client, reporting to the dispatcher's callback.
public final class WrappingWebViewClient extends GuardedWebViewClient {
    public WrappingWebViewClient(WebViewClient delegate, WebViewClientCallback callback) {
        super(callback, delegate);
    }
}
