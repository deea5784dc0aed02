package ads.bridge;

import android.os.Build;
import android.webkit.WebView;

// Lets a web view's scripts reach its dispatcher (WebViewEventDispatcher2): made with the dispatcher, it gives the web
// view a chrome client that hands the page's prompts and its end of loading to the dispatcher (WebPageLoadListener),
// where the web view has no chrome client of its own to keep.
public final class WebBridgeLambda3 {
    public final WebViewEventDispatcher2 dispatcher;

    public WebBridgeLambda3(WebViewEventDispatcher2 dispatcher) {
        this.dispatcher = dispatcher;
        WebView webView = (WebView) dispatcher.state.viewRef.get();
        if (webView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && webView.getWebChromeClient() == null) {
            webView.setWebChromeClient(new WebPageLoadListener(dispatcher));
        }
    }
}
