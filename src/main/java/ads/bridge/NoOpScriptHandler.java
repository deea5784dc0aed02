/*
 * Gives each of the eight overridden tracker callbacks an empty body, so nothing reaches any
 * script. Views, web views, event data and the extra argument are ignored, and nothing is kept.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// The handler a tracker hands its events to while it has none of its own (DelegatingTracker, ViewScanner): it drops
// them.
public final class NoOpScriptHandler implements ScriptHandler {
    @Override
    public final void onViewAttached(JSONObject json, View view, Object extra) {
    }

    @Override
    public final void onExpose(JSONObject json, View view, Object extra) {
    }

    @Override
    public final void onLoad(JSONObject json, View view, Object extra) {
    }

    /**
     * Touches on plain views and on web views come through separate callbacks with key event data.
     * Both are ignored here too, as is the action callback with its touch event.
     */
    @Override
    public final void onTouch(JSONObject json, View view, KeyEventData data, Object extra) {
    }

    @Override
    public final void onWebViewTouch(JSONObject json, WebView webView, KeyEventData data, Object extra) {
    }

    @Override
    public final void onWebViewLoaded(JSONObject json, WebView webView, Object extra) {
    }

    @Override
    public final void onAction(JSONObject json, View view, TouchEvent touch, Object extra) {
    }

    @Override
    public final void onDetached(JSONObject json, View view, Object extra) {
    }
}
