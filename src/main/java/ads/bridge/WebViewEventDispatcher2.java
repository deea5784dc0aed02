/*
 * Fans WebView callbacks out to a set of listeners. Construction stores a WebViewRef for the view
 * and calls installClient, which puts a WrappingWebViewClient on the view whose callback leads
 * back to this dispatcher. It then runs the chrome-client step. WebBridge keeps one dispatcher per
 * view in the static map and may call installClient again later. Each event handler passes its
 * arguments unchanged to every non-null listener.
 */
package ads.bridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.WeakHashMap;

/**
 * Forwards WebView events to all registered listeners.
 */
public final class WebViewEventDispatcher2 implements WebViewEventListener {

    /**
     * Registry filled by WebBridge.getOrCreateWebViewHelper; its weak keys mean the map alone
     * doesn't keep a view alive.
     */
    public static final WeakHashMap instances;

    public final HashSet listeners;
    public final String tag;
    /**
     * Holds the view reference, the weak reference to the current client wrapper, and the attached
     * flag that installClient sets.
     */
    public final WebViewRef state;

    static {
        // Decryption result is discarded
        StringFog.decrypt("", "");
        instances = new WeakHashMap<>();
    }

    public WebViewEventDispatcher2(WebView view, String tag) {
        super();
        this.listeners = new HashSet<>();
        this.tag = tag;
        this.state = new WebViewRef(view);
        // The client is installed before the chrome-client step; if the view is already gone,
        // attached ends up false.
        this.installClient();
        new WebBridgeLambda3(this);

        WebView wv = (WebView) this.state.viewRef.get();
        if (wv != null) {
            try {
                WebClientFactory.createWebChromeClient(wv);
            } catch (Exception e) {
                ErrorLogger.logError(WebViewRef.label, StringFog.decrypt("", ""), e, false);
            }
        }
    }

    @Override
    public final void onWebViewReady(WebView webView) {
        // Iterating over a copy means a listener that adds or removes listeners while handling the
        // event can't cause a ConcurrentModificationException.
        Iterator it = (new HashSet<>(this.listeners)).iterator();

        while(it.hasNext()) {
            WebViewEventListener listener = (WebViewEventListener) it.next();
            if (listener != null) {
                listener.onWebViewReady(webView);
            }
        }

    }

    @Override
    public final void onScriptError(WebView webView, String url, String description) {
        Iterator it = (new HashSet<>(this.listeners)).iterator();

        while(it.hasNext()) {
            WebViewEventListener listener = (WebViewEventListener) it.next();
            if (listener != null) {
                listener.onScriptError(webView, url, description);
            }
        }

    }

    @Override
    public final void onUrlLoaded(WebView webView, String url) {
        Iterator it = (new HashSet<>(this.listeners)).iterator();

        while(it.hasNext()) {
            WebViewEventListener listener = (WebViewEventListener) it.next();
            if (listener != null) {
                listener.onUrlLoaded(webView, url);
            }
        }

    }

    @Override
    public final void onStateChanged(WebView webView, String oldState, boolean newState) {
        Iterator it = (new HashSet<>(this.listeners)).iterator();

        while(it.hasNext()) {
            WebViewEventListener listener = (WebViewEventListener) it.next();
            if (listener != null) {
                listener.onStateChanged(webView, oldState, newState);
            }
        }

    }

    /**
     * Wraps the factory's WebViewClient for the view together with a callback leading back here,
     * keeps only a weak reference to the wrapper in state, and sets the wrapper on the view.
     * attached ends true only when all of these succeed. A missing view or any exception, which is
     * logged and not thrown, leaves it false.
     */
    public final void installClient() {
        WebViewClientCallback proxyCallback = new WebViewClientCallback(this);
        WebViewRef state = this.state;
        WebView wv = (WebView) state.viewRef.get();
        if (wv != null) {
            try {
                WebViewClient baseClient = WebClientFactory.createWebViewClient(wv);

                WrappingWebViewClient wrapper = new WrappingWebViewClient(baseClient, proxyCallback);
                // The reference is stored before setWebViewClient, so state already points at the
                // wrapper when the view starts using it.
                state.listenerRef = new WeakReference<>(wrapper);
                wv.setWebViewClient(wrapper);
                state.attached = true;
                return;
            } catch (Exception e) {
                ErrorLogger.logError(WebViewRef.label, StringFog.decrypt("", ""), e, false);
            }
        }
        state.attached = false;
    }
}
