/*
 * Task that builds a small JSON event from an EventSpec and an event name. It passes the event to
 * the tracker's onTouch together with the spec's web view, the current listener (if any) and the
 * extra data.
 */
package ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.Reference;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEventDispatch extends Task {
    public final EventSpec spec;
    public final String eventName;
    public final Object data;

    public JsonEventDispatch(EventSpec eventSpec, String str, Object obj) {
        this.spec = eventSpec;
        this.eventName = str;
        this.data = obj;
    }

    @Override
    public void run() {
        EventSpec eventSpec = this.spec;
        JSONObject jSONObject = new JSONObject();
        // A JSON failure is only logged. Dispatch still goes ahead with whatever keys were added
        // before the failure.
        try {
            jSONObject.put(AdKeys.KEY_TYPE, eventSpec.data);
            jSONObject.put(AdKeys.KEY_SOURCE, StringFog.decrypt("", ""));
            jSONObject.put(AdKeys.KEY_ID, this.eventName);
            // The enabled key is added only when the spec flag is set; otherwise it is absent.
            if (eventSpec.flag) {
                jSONObject.put(AdKeys.KEY_ENABLED, true);
            }
        } catch (JSONException e) {
            Log2.log(StringFog.decrypt("", ""), StringFog.decrypt("", "") + e.getLocalizedMessage());
        }
        WebViewTracker webViewTracker = eventSpec.holder.bridge;
        WebView webView = eventSpec.webView;
        WebViewEventDispatcher2 session = webViewTracker.primaryTracker;
        Reference reference;
        KeyEventData target;
        // The listener is held through a Reference. A missing session, a missing reference or a
        // cleared reference each gives a null target.
        if (session != null && (reference = session.state.listenerRef) != null) {
            target = (KeyEventData) reference.get();
        } else {
            target = null;
        }
        webViewTracker.onTouch(jSONObject, webView, target, this.data);
    }
}
