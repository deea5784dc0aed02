/*
 * Wraps one WebViewBridge and fans each of its callbacks out to a second one. Every override first
 * calls the wrapped bridge with the same arguments on the current thread. It then hands those
 * arguments to a task passed to MainThreadRunner.runOffMainThread for the listener bridge, so the
 * listener is reached only after the wrapped call has returned. If the wrapped call throws, the
 * listener task is never created.
 */
package ads.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public final class ForwardingListener extends BridgeHandler {
    public final WebViewBridge wrapped;
    public final WebViewBridge listener;

    public ForwardingListener(WebViewBridge base, WebViewBridge forward) {
        super(16);
        this.wrapped = base;
        this.listener = forward;
    }

    @Override
    public final void onCallback(JSONObject json, WebView view, Object data, Activity activity) {
        this.wrapped.onCallback(json, view, data, activity);
        // The data is cast to EventPayload after the wrapped call, so a value of another type
        // throws here and the listener is not reached.
        EventPayload params = (EventPayload) data;
        WebViewBridge webViewBridge = this.listener;
        MainThreadRunner.runOffMainThread(new CallbackForwardTask(webViewBridge, json, view, params, activity));
    }

    @Override
    public final void onClick(JSONObject json, WebView view, Activity activity) {
        this.wrapped.onClick(json, view, activity);
        MainThreadRunner.runOffMainThread(new ClickForwardTask(this.listener, json, view, activity));
    }

    @Override
    public final void onViewKey(JSONObject json, WebView webView, Object keyData, Activity activity) {
        this.wrapped.onViewKey(json, webView, keyData, activity);
        // Same cast as in onCallback: a key that is not an EventPayload throws after the wrapped
        // bridge has already seen it.
        EventPayload key = (EventPayload) keyData;
        WebViewBridge webViewBridge = this.listener;
        MainThreadRunner.runOffMainThread(new ViewKeyForwardTask(webViewBridge, json, webView, key, activity));
    }

    @Override
    public final void onShow(JSONObject json, WebView view, Activity activity) {
        this.wrapped.onShow(json, view, activity);
        MainThreadRunner.runOffMainThread(new ShowForwardTask(this.listener, json, view, activity));
    }

    @Override
    public final void onHide(JSONObject json, WebView view, Activity activity) {
        this.wrapped.onHide(json, view, activity);
        MainThreadRunner.runOffMainThread(new HideForwardTask(this.listener, json, view, activity));
    }

    @Override
    public final void onTouch(JSONObject json, WebView view, TouchEventData touchData, Activity activity) {
        this.wrapped.onTouch(json, view, touchData, activity);
        MainThreadRunner.runOffMainThread(new TouchForwardTask(this.listener, json, view, touchData, activity));
    }

    @Override
    public final void onAction(JSONObject json, WebView view, Activity activity) {
        this.wrapped.onAction(json, view, activity);
        MainThreadRunner.runOffMainThread(new ActionForwardTask(this.listener, json, view, activity));
    }

    @Override
    public final void onClose(JSONObject json, WebView view, Activity activity) {
        this.wrapped.onClose(json, view, activity);
        MainThreadRunner.runOffMainThread(new CloseForwardTask(this.listener, json, view, activity));
    }
}
