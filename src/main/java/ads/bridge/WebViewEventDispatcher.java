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
    public final boolean queued;

    public WebViewEventDispatcher(ApiRequest handler, boolean queued) {
        super(5);
        this.handler = handler;
        this.queued = queued;
    }

    public final void dispatch(String event, JSONObject payload, WebView sender, Object extra, View anchor) {
        String key = Flag.combine("", "", event);
        Object[] args = new Object[]{payload, sender, extra, anchor};
        List arguments = Arrays.asList(args);
        ApiRequest.submit(this.handler, key, this.queued, false, arguments);
    }

    @Override public final void onViewAdBound(JSONObject p, View s, AdHolder a, Object x) { this.dispatch(StringFog.decrypt("", ""), p, (WebView) s, a, (View) x); }
    @Override public final void onWebViewClosed(JSONObject p, WebView s, View a) { this.dispatch(StringFog.decrypt("", ""), p, s, null, a); }
    @Override public final void onWebViewLoaded(JSONObject p, WebView s, View a) { this.dispatch(StringFog.decrypt("", ""), p, s, null, a); }
    @Override public final void onWebViewOpened(JSONObject p, WebView s, View a) { this.dispatch(StringFog.decrypt("", ""), p, s, null, a); }
    @Override public final void onWebViewHidden(JSONObject p, WebView s, View a) { this.dispatch(StringFog.decrypt("", ""), p, s, null, a); }
    @Override public final void onWebViewShown(JSONObject p, WebView s, View a) { this.dispatch(StringFog.decrypt("", ""), p, s, null, a); }

    @Override public final void onWebViewTouch(JSONObject p, WebView s, TouchEvent e, View a) { this.dispatch(StringFog.decrypt("", ""), p, s, e, a); }
    @Override public final void onWebViewAdBound(JSONObject p, WebView s, AdHolder a, View v) { this.dispatch(StringFog.decrypt("", ""), p, s, a, v); }
    @Override public final void onWebViewAdReady(JSONObject p, WebView s, AdHolder a, Object x) { this.dispatch(StringFog.decrypt("", ""), p, s, a, (View) x); }
    @Override public final void onViewTouch(JSONObject p, View s, TouchEvent e, Object x) { this.dispatch(StringFog.decrypt("", ""), p, (WebView) s, e, (View) x); }
    @Override public final void onWebViewAdShown(JSONObject p, WebView s, AdHolder a, View v) { this.dispatch(StringFog.decrypt("", ""), p, s, a, v); }
}
