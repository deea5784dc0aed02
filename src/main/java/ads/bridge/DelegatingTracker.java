/*
 * Passes each ScriptHandler callback on to a replaceable delegate after stamping and tracing the
 * event JSON. Every callback first calls addMetadata, which adds a metadata value (built by the
 * subclass's createMetadataValue) and a current epoch-millis timestamp only when the JSON lacks
 * those keys. It then calls logEvent, which traces the runtime class name plus an event label
 * together with the JSON. The same JSON object is changed in place and handed on, so the delegate
 * sees the added keys. When delegate is null, defaultDelegate receives the call, so callers may
 * leave delegate unset.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DelegatingTracker implements ScriptHandler {
    public static final String TAG = StringFog.decrypt("", "");

    /**
     * Built once per tracker and used for any callback made while delegate is null.
     */
    public final NoOpScriptHandler defaultDelegate = new NoOpScriptHandler();
    /**
     * Supplies the value stored under AdKeys.KEY_METADATA, and is called only when the JSON does
     * not already hold that key.
     */
    public abstract String createMetadataValue(Object metadata);

    /**
     * Public and unsynchronized. Each callback reads it once into a local, so swapping it during a
     * call cannot split one event between two handlers.
     */
    public ScriptHandler delegate;

    @Override
    public void onViewAttached(JSONObject json, View view, Object metadata) {
        addMetadata(metadata, json);
        logEvent(StringFog.decrypt("", ""), json);
        ScriptHandler current = delegate;
        if (current == null) {
            current = defaultDelegate;
        }
        current.onViewAttached(json, view, metadata);
    }

    @Override
    public void onExpose(JSONObject json, View view, Object metadata) {
        addMetadata(metadata, json);
        logEvent(StringFog.decrypt("", ""), json);
        ScriptHandler current = delegate;
        if (current == null) {
            current = defaultDelegate;
        }
        current.onExpose(json, view, metadata);
    }

    @Override
    public final void onLoad(JSONObject json, View view, Object metadata) {
        addMetadata(metadata, json);
        logEvent(StringFog.decrypt("", ""), json);
        ScriptHandler current = delegate;
        if (current == null) {
            current = defaultDelegate;
        }
        current.onLoad(json, view, metadata);
    }

    @Override
    public final void onTouch(JSONObject json, View view, KeyEventData keyEventData, Object metadata) {
        addMetadata(metadata, json);
        logEvent(StringFog.decrypt("", ""), json);
        ScriptHandler current = delegate;
        if (current == null) {
            current = defaultDelegate;
        }
        current.onTouch(json, view, keyEventData, metadata);
    }

    @Override
    public final void onWebViewTouch(JSONObject json, WebView webView, KeyEventData keyEventData, Object metadata) {
        addMetadata(metadata, json);
        logEvent(StringFog.decrypt("", ""), json);
        ScriptHandler current = delegate;
        if (current == null) {
            current = defaultDelegate;
        }
        current.onWebViewTouch(json, webView, keyEventData, metadata);
    }

    @Override
    public final void onWebViewLoaded(JSONObject json, WebView webView, Object metadata) {
        addMetadata(metadata, json);
        logEvent(StringFog.decrypt("", ""), json);
        ScriptHandler current = delegate;
        if (current == null) {
            current = defaultDelegate;
        }
        current.onWebViewLoaded(json, webView, metadata);
    }

    @Override
    public final void onAction(JSONObject json, View view, TouchEvent touchEvent, Object metadata) {
        addMetadata(metadata, json);
        logEvent(StringFog.decrypt("", ""), json);
        ScriptHandler current = delegate;
        if (current == null) {
            current = defaultDelegate;
        }
        current.onAction(json, view, touchEvent, metadata);
    }

    @Override
    public final void onDetached(JSONObject json, View view, Object metadata) {
        addMetadata(metadata, json);
        logEvent(StringFog.decrypt("", ""), json);
        ScriptHandler current = delegate;
        if (current == null) {
            current = defaultDelegate;
        }
        current.onDetached(json, view, metadata);
    }

    /**
     * Keys that are already present are left untouched, so pre-filled values survive and a JSON
     * passed through twice keeps its first timestamp. A JSONException is reported and swallowed,
     * so the callback still reaches the delegate.
     */
    public final void addMetadata(Object metadata, JSONObject json) {
        try {
            if (!json.has(AdKeys.KEY_METADATA)) {
                json.put(AdKeys.KEY_METADATA, createMetadataValue(metadata));
            }

            if (!json.has(AdKeys.KEY_TIMESTAMP)) {
                String prefix = StringConstants.APP_PREFIX_KEY;
                // getTimeInMillis gives epoch milliseconds, which do not depend on the Calendar's
                // time zone.
                json.put(AdKeys.KEY_TIMESTAMP, Calendar.getInstance().getTimeInMillis());
            }
        } catch (JSONException e) {
            Log2.report(TAG, TAG, StringFog.decrypt("", ""), e, null, false);
        }
    }

    /**
     * Uses getClass().getName() rather than a fixed tag, so traces show the concrete subclass that
     * handled the event.
     */
    public final void logEvent(String str, JSONObject json) {
        String message = ErrorLogger.appendAndBuild("", "", new StringBuilder().append(getClass().getName()), str);
        Log2.trace(TAG, TAG, message, json, false);
    }
}
