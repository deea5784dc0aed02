package ads.bridge;

import android.webkit.WebView;

// An event of a tracked web view as JsonEventDispatch reports it to the web view's tracker: the handler of the tracker
// that saw it (holder), the web view, the event's type (data) and whether the event is marked enabled (flag).
public final class EventSpec {
    public final WebViewBridgeHandler holder;
    public final WebView webView;
    public final Object data;
    public final boolean flag;

    public EventSpec(WebViewBridgeHandler holder, WebView webView, Object data, boolean flag) {
        this.holder = holder;
        this.webView = webView;
        this.data = data;
        this.flag = flag;
    }
}
