/*
 * Builds the load message for one web view page and passes it to the tracker's load handler along
 * with a tracker created for the same web view. The message nests a data object that holds the
 * page URL and the failure flag.
 */
package ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

// Reports a page of a tracked web view that finished loading (or failed to) as the tracker's load event, on the
// main thread.
public final class LoadNotifyTask extends Task {
    public final WebViewBridgeHandler handler;
    public final WebView webView;
    public final String url;
    public final boolean failed;

    public LoadNotifyTask(WebViewBridgeHandler handler, WebView webView, String url, boolean failed) {
        this.handler = handler;
        this.webView = webView;
        this.url = url;
        this.failed = failed;
    }

    @Override
    public final void execute() {
        WebViewTracker tracker = this.handler.bridge;
        JSONObject data = new JSONObject();
        JSONObject message = new JSONObject();
        // If a put throws, the error is only logged and execution continues, so onLoad still runs
        // with whatever the objects held before the failure.
        try {
            data.put(AdKeys.URL, this.url);
            data.put(StringFog.decrypt("", ""), this.failed);
            message.put(AdKeys.DATA, data);
        } catch (JSONException error) {
            Log2.logError(WebViewTracker.logTag, String.valueOf(error.getMessage()), error, false);
        }
        // createTracker is called again on every load report, so each report gets a tracker built
        // from this web view at that moment.
        tracker.onLoad(message, this.webView, tracker.createTracker(this.webView));
    }
}
