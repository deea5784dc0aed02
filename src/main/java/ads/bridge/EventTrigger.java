/*
 * Forwards UI and web events to an ApiRequest tracker. Each override picks its own decrypted event
 * name and hands it to dispatch, together with the event JSON, the view, an optional extra (touch
 * data, key data or null) and the activity. dispatch resolves the name through Flag.resolve and
 * sends the four values as one list through ApiRequest.send. Overrides whose last parameter is
 * typed Object cast it to Activity, so a non-Activity argument throws ClassCastException there.
 */
package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import app.backup.Flag;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class EventTrigger extends ErrorLogger {
    public final ApiRequest tracker;
    /**
     * Passed unchanged to every ApiRequest.send call made by dispatch.
     */
    public final boolean logEnabled;

    public EventTrigger(ApiRequest tracker, boolean logEnabled) {
        super(4);
        this.tracker = tracker;
        this.logEnabled = logEnabled;
    }

    @Override
    public void dispatchNativeEvent(JSONObject event, View view, TouchEvent touchEvent, Activity activity) {
        dispatch(StringFog.decrypt("", ""), event, view, touchEvent, activity);
    }

    @Override
    public void dispatchListenerEvent(JSONObject event, View view, KeyEventData keyEventData, Activity activity) {
        dispatch(StringFog.decrypt("", ""), event, view, keyEventData, activity);
    }

    @Override
    public void dispatchViewEvent(JSONObject event, View view, Activity activity) {
        dispatch(StringFog.decrypt("", ""), event, view, null, activity);
    }

    @Override
    public void dispatchClickEvent(JSONObject event, View view, Activity activity) {
        dispatch(StringFog.decrypt("", ""), event, view, null, activity);
    }

    @Override
    public void dispatchObjectEvent(JSONObject event, View view, KeyEventData keyEventData, Object activity) {
        dispatch(StringFog.decrypt("", ""), event, view, keyEventData, (Activity) activity);
    }

    /**
     * Shared path for all overrides: resolves the event name first, then packs the payload and
     * sends it.
     */
    public void dispatch(String eventName, JSONObject eventData, View view, Object extraData, Activity activity) {
        String encodedEventName = Flag.resolve("", "", eventName);
        // Arrays.asList keeps the fixed order event data, view, extra data, activity; a null extra
        // stays as a null entry rather than shifting the others.
        List<Object> args = Arrays.asList(eventData, view, extraData, activity);
        // The fourth argument is always false here, while logEnabled comes from the constructor.
        ApiRequest.send(this.tracker, encodedEventName, this.logEnabled, false, args);
    }

    @Override
    public void dispatchWebEvent(JSONObject event, WebView view, Activity activity) {
        dispatch(StringFog.decrypt("", ""), event, view, null, activity);
    }

    @Override
    public void dispatchWebObjectEvent(JSONObject event, WebView view, KeyEventData keyEventData, Object activity) {
        dispatch(StringFog.decrypt("", ""), event, view, keyEventData, (Activity) activity);
    }

    @Override
    public void dispatchViewObjectEvent(JSONObject event, View view, TouchEvent touchEvent, Object activity) {
        dispatch(StringFog.decrypt("", ""), event, view, touchEvent, (Activity) activity);
    }

    @Override
    public void dispatchImpressionEvent(JSONObject event, View view, Activity activity) {
        dispatch(StringFog.decrypt("", ""), event, view, null, activity);
    }

    @Override
    public void dispatchCloseEvent(JSONObject event, View view, Activity activity) {
        dispatch(StringFog.decrypt("", ""), event, view, null, activity);
    }

    @Override
    public void dispatchWebListenerEvent(JSONObject event, WebView view, KeyEventData keyEventData, Activity activity) {
        dispatch(StringFog.decrypt("", ""), event, view, keyEventData, activity);
    }
}
