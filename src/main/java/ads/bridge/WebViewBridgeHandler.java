/*
 * Routes web view events to a WebViewTracker. Script messages arrive through onScriptError with a
 * url of the form handler?payload, and the payload is parsed as JSON for the tracker. The handler
 * name selects one of five actions: tracking the view, filling view JSON, passing on a touch
 * event, passing on a load event with extras removed, or logging a failure report. onUrlLoaded
 * wraps a loaded url into a message for onAction. onStateChanged hands state changes to a
 * background task.
 */
package ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.Reference;

import org.json.JSONObject;

public final class WebViewBridgeHandler implements TouchEvent {

    public final WebViewTracker bridge;

    public WebViewBridgeHandler(WebViewTracker bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void onWebViewReady(WebView view) {
        bridge.trackView(view);
    }

    @Override
    public final void onScriptError(WebView view, String message, String url) {
        // The url has the form "<handler>?<payload>"
        String handler = url.substring(0, url.indexOf(63));
        // The payload is everything after the first '?'. When the url has no '?', indexOf returns
        // -1 and the handler line above throws StringIndexOutOfBoundsException.
        String payload = url.substring(url.indexOf(63) + 1);

        // Handler names are compared in order and at most one branch runs; an unmatched name is
        // ignored.
        if (handler.equals(StringFog.decrypt("", ""))) {
            bridge.trackView(view);
        } else if (handler.equals(StringFog.decrypt("", ""))) {
            WebViewTracker tracker = bridge;
            tracker.fillWebViewJson(WebViewTracker.parseJson(tracker, payload), view, tracker.createTracker(view));
        } else if (handler.equals(StringFog.decrypt("", ""))) {
            WebViewTracker tracker = bridge;
            JSONObject json = WebViewTracker.parseJson(tracker, payload);
            final WebViewEventDispatcher2 gestureTracker = tracker.primaryTracker;
            Reference reference;
            KeyEventData keyEventData;
            // keyEventData is null when there is no primary tracker or no listener reference, and
            // a cleared reference also yields null.
            if (gestureTracker != null && (reference = gestureTracker.state.listenerRef) != null) {
                keyEventData = (KeyEventData) reference.get();
            } else {
                keyEventData = null;
            }
            tracker.onWebViewTouch(json, view, keyEventData, tracker.createTracker(view));
        } else if (handler.equals(StringFog.decrypt("", ""))) {
            WebViewTracker tracker = bridge;
            JSONObject json = WebViewTracker.parseJson(tracker, payload);
            // Extras are removed before the load event is passed on.
            json.remove(AdKeys.EXTRAS);
            tracker.onWebViewLoaded(json, view, tracker.createTracker(view));
        } else if (handler.equals(StringFog.decrypt("", ""))) {
            WebViewTracker tracker = bridge;
            JSONObject json = WebViewTracker.parseJson(tracker, payload);
            String tag = json.optString(StringFog.decrypt("", ""));
            String detail = json.optString(StringFog.decrypt("", ""));
            String type = json.optString(StringFog.decrypt("", ""));
            String detailUrl = json.optString(StringFog.decrypt("", ""));

            // Errors from the logging call itself are swallowed so the report cannot throw back
            // into the web view callback.
            try {
                ErrorLogger.logFailure(tag, detail, type, detailUrl);
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public final void onUrlLoaded(WebView view, String url) {
        try {
            // The url goes into a data object typed with AdKeys.VALUE, nested under AdKeys.DATA,
            // and this handler is passed as the source.
            JSONObject data = new JSONObject();
            data.put(AdKeys.URL, url);
            data.put(AdKeys.TYPE, AdKeys.VALUE);

            JSONObject message = new JSONObject();
            message.put(AdKeys.DATA, data);

            bridge.onAction(message, view, this, bridge.createTracker(view));
        } catch (Exception e) {
            ErrorLogger.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    public final void onStateChanged(WebView view, String url, boolean loadFailed) {
        // The view, url and failure flag are handed to a background task instead of being handled
        // on the calling thread.
        MainThreadRunner.postToBackground(new NotifyAdLoadTask(this, view, url, loadFailed));
    }
}
