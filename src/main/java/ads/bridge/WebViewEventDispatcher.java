/*
 * Turns web view and view callbacks into submissions on an ApiRequest. Each callback override
 * picks a fixed decrypted event name and passes it to dispatch. dispatch builds a key from that
 * name and hands the payload, web view, extra object and anchor view to ApiRequest.submit,
 * together with the queued flag given at construction.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import app.backup.Flag;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class WebViewEventDispatcher extends BridgeHandler {
    public final ApiRequest handler;
    /**
     * Passed through unchanged to every submit call; the flag after it in that call is always
     * false.
     */
    public final boolean queued;

    public WebViewEventDispatcher(ApiRequest handler, boolean queued) {
        super(5);
        this.handler = handler;
        this.queued = queued;
    }

    public final void dispatch(String event, JSONObject payload, WebView sender, Object extra, View anchor) {
        String key = Flag.combine("", "", event);
        // The argument order is fixed as payload, sender, extra, anchor. extra is null for the
        // opened, closed, loaded, shown and hidden callbacks, and holds the AdHolder or TouchEvent
        // otherwise.
        Object[] args = new Object[]{payload, sender, extra, anchor};
        // Arrays.asList gives a fixed-size list backed by the array, so receivers cannot add or
        // remove arguments.
        List arguments = Arrays.asList(args);
        ApiRequest.submit(this.handler, key, this.queued, false, arguments);
    }

    /**
     * The View parameter is cast to WebView and the anchor Object to View, so a view that is not a
     * WebView or an anchor that is not a View throws ClassCastException before dispatch.
     */
    @Override public final void onViewAdBound(JSONObject payload, View view, AdHolder holder, Object anchor) { this.dispatch(StringFog.decrypt("", ""), payload, (WebView) view, holder, (View) anchor); }
    @Override public final void onWebViewClosed(JSONObject payload, WebView webView, View anchor) { this.dispatch(StringFog.decrypt("", ""), payload, webView, null, anchor); }
    @Override public final void onWebViewLoaded(JSONObject payload, WebView webView, View anchor) { this.dispatch(StringFog.decrypt("", ""), payload, webView, null, anchor); }
    @Override public final void onWebViewOpened(JSONObject payload, WebView webView, View anchor) { this.dispatch(StringFog.decrypt("", ""), payload, webView, null, anchor); }
    @Override public final void onWebViewHidden(JSONObject payload, WebView webView, View anchor) { this.dispatch(StringFog.decrypt("", ""), payload, webView, null, anchor); }
    @Override public final void onWebViewShown(JSONObject payload, WebView webView, View anchor) { this.dispatch(StringFog.decrypt("", ""), payload, webView, null, anchor); }

    /**
     * In the touch callbacks, the TouchEvent goes into the extra slot.
     */
    @Override public final void onWebViewTouch(JSONObject payload, WebView webView, TouchEvent touch, View anchor) { this.dispatch(StringFog.decrypt("", ""), payload, webView, touch, anchor); }
    @Override public final void onWebViewAdBound(JSONObject payload, WebView webView, AdHolder holder, View anchor) { this.dispatch(StringFog.decrypt("", ""), payload, webView, holder, anchor); }
    /**
     * Only the anchor needs a cast here, since the web view parameter is already typed.
     */
    @Override public final void onWebViewAdReady(JSONObject payload, WebView webView, AdHolder holder, Object anchor) { this.dispatch(StringFog.decrypt("", ""), payload, webView, holder, (View) anchor); }
    /**
     * Uses the same two casts as onViewAdBound, with the TouchEvent in the extra slot.
     */
    @Override public final void onViewTouch(JSONObject payload, View view, TouchEvent touch, Object anchor) { this.dispatch(StringFog.decrypt("", ""), payload, (WebView) view, touch, (View) anchor); }
    @Override public final void onWebViewAdShown(JSONObject payload, WebView webView, AdHolder holder, View anchor) { this.dispatch(StringFog.decrypt("", ""), payload, webView, holder, anchor); }
}
