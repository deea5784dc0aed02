/*
 * Subclasses supply createMetadataValue. Each event method first passes the JSON to prepare, which
 * fills in a missing metadata value and timestamp and logs the result, then passes the same
 * arguments on to handler(). Setting current changes where events go, and clearing it falls back
 * to a no-op handler.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

// The base of the web view trackers (WebViewTracker, WebViewScanner), as DelegatingTracker is of the view trackers:
// each event gets the tracker's metadata and the time, is logged, and goes to the current handler (none: dropped).
// Unlike DelegatingTracker's, its events may be overridden.
public abstract class ViewScanner implements ScriptHandler {
    public static final String TAG = StringFog.decrypt("", "");

    /**
     * This shared fallback means handler() never returns null, so the event methods need no null
     * check.
     */
    public final NoOpScriptHandler defaultHandler = new NoOpScriptHandler();
    public ScriptHandler current;

    /**
     * Only prepare calls this, and only when the JSON has no metadata yet; it receives the event's
     * extra argument.
     */
    public abstract String createMetadataValue(Object extra);

    public final ScriptHandler handler() {
        ScriptHandler handler = this.current;
        return handler != null ? handler : this.defaultHandler;
    }

    /**
     * A subclass that overrides an event should still call prepare, or the handler gets JSON
     * without metadata or a timestamp.
     */
    @Override
    public void onViewAttached(JSONObject json, View view, Object extra) {
        prepare(extra, json);
        handler().onViewAttached(json, view, extra);
    }

    @Override
    public void onExpose(JSONObject json, View view, Object extra) {
        prepare(extra, json);
        handler().onExpose(json, view, extra);
    }

    @Override
    public void onLoad(JSONObject json, View view, Object extra) {
        prepare(extra, json);
        handler().onLoad(json, view, extra);
    }

    @Override
    public void onTouch(JSONObject json, View view, KeyEventData data, Object extra) {
        prepare(extra, json);
        handler().onTouch(json, view, data, extra);
    }

    @Override
    public void onWebViewTouch(JSONObject json, WebView webView, KeyEventData data, Object extra) {
        prepare(extra, json);
        handler().onWebViewTouch(json, webView, data, extra);
    }

    @Override
    public void onWebViewLoaded(JSONObject json, WebView webView, Object extra) {
        prepare(extra, json);
        handler().onWebViewLoaded(json, webView, extra);
    }

    @Override
    public void onAction(JSONObject json, View view, TouchEvent touch, Object extra) {
        prepare(extra, json);
        handler().onAction(json, view, touch, extra);
    }

    @Override
    public void onDetached(JSONObject json, View view, Object extra) {
        prepare(extra, json);
        handler().onDetached(json, view, extra);
    }

    /**
     * Keys that are already present are kept, so a caller can set its own metadata or time first.
     * A JSON error is reported and the event still goes on, possibly without those keys.
     */
    public final void prepare(Object extra, JSONObject json) {
        try {
            if (!json.has(AdKeys.KEY_METADATA)) {
                json.put(AdKeys.KEY_METADATA, createMetadataValue(extra));
            }
            if (!json.has(AdKeys.KEY_TIMESTAMP)) {
                json.put(AdKeys.KEY_TIMESTAMP, Calendar.getInstance().getTimeInMillis());
            }
        } catch (JSONException error) {
            Log2.report(TAG, TAG, String.valueOf(error.getMessage()), error, null, false);
        }
        // The trace is logged after the keys are filled in, so it shows what the handler will
        // receive.
        Log2.trace(TAG, TAG, getClass().getName(), json, false);
    }
}
