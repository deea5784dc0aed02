/*
 * Decides whether a page load in a WebView should be reported, and if so posts a LoadNotifyTask to
 * the main thread. Nothing happens unless the tracker is ready. With no stored prefixes every URL
 * is reported; otherwise only a URL that starts with one of them is reported.
 */
package ads.bridge;

import android.webkit.WebView;

import java.util.Iterator;
import java.util.List;

public final class NotifyAdLoadTask extends Task {
    public final WebViewBridgeHandler handler;
    public final WebView webView;
    public final String url;
    public final boolean isMainFrame;

    public NotifyAdLoadTask(WebViewBridgeHandler handler, WebView webView, String url, boolean isMainFrame) {
        this.handler = handler;
        this.webView = webView;
        this.url = url;
        this.isMainFrame = isMainFrame;
    }

    @Override
    public final void run() {
        WebViewBridgeHandler handler = this.handler;
        WebViewTracker tracker = handler.bridge;
        if (!tracker.ready) {
            return;
        }
        List storedUrls = tracker.items;
        boolean isMainFrame2 = this.isMainFrame;
        WebView webView2 = this.webView;
        String url2 = this.url;
        if (storedUrls == null || storedUrls.isEmpty()) {
            MainThreadRunner.postToMainThread(new LoadNotifyTask(handler, webView2, url2, isMainFrame2));
            return;
        }
        Iterator it = ((List) tracker.items).iterator();
        while (it.hasNext()) {
            // The first matching prefix posts one notification and returns, so several matches
            // still notify once, e.g. prefixes "ab" and "a" with url "abc" post once, and url "zz"
            // posts nothing.
            if (url2.startsWith((String) it.next())) {
                MainThreadRunner.postToMainThread(new LoadNotifyTask(handler, webView2, url2, isMainFrame2));
                return;
            }
        }
    }
}
