/*
 * Relays each of eight ad and input events to two handlers. For every event the delegate is called
 * directly on the caller's thread, and only afterwards is a task carrying the same arguments
 * passed to MainThreadRunner.runOffMainThread for the second handler. Each override pairs its
 * event with one fixed task class, and the two events with an AdHolder pass it through unchanged.
 * Both handlers are fixed at construction and shared by all events.
 */
package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class EventForwarder extends BridgeHandler {
    /**
     * Receives every event synchronously, before any work is queued for the second handler.
     */
    public final EventHandler delegate;
    /**
     * Receives every event only through a queued task, so its work happens after the delegate's
     * call has returned.
     */
    public final EventHandler handler;

    public EventForwarder(EventHandler delegate, EventHandler handler) {
        super(5);
        this.delegate = delegate;
        this.handler = handler;
    }

    @Override
    public final void onTouchEvent(JSONObject params, WebView webView, WebViewBridgeHandler touchEvent, View view) {
        // If the delegate throws, the exception leaves this method and the task for the second
        // handler is never scheduled; the same order holds in every override below.
        this.delegate.onTouchEvent(params, webView, touchEvent, view);
        MainThreadRunner.runOffMainThread(new KeyEventDispatchTask(this.handler, params, webView, touchEvent, view));
    }

    @Override
    public final void onKeyEvent(JSONObject params, WebView webView, AdHolder holder, View view) {
        this.delegate.onKeyEvent(params, webView, holder, view);
        MainThreadRunner.runOffMainThread(new ViewKeyTask(this.handler, params, webView, holder, view));
    }

    @Override
    public final void onAdShown(JSONObject params, WebView webView, View view) {
        this.delegate.onAdShown(params, webView, view);
        MainThreadRunner.runOffMainThread(new ClickTask(this.handler, params, webView, view));
    }

    @Override
    public final void onAdClicked(JSONObject params, WebView webView, View view) {
        this.delegate.onAdClicked(params, webView, view);
        MainThreadRunner.runOffMainThread(new ShowTask2(this.handler, params, webView, view));
    }

    @Override
    public final void onAdLoaded(JSONObject params, WebView webView, View view) {
        this.delegate.onAdLoaded(params, webView, view);
        MainThreadRunner.runOffMainThread(new HideTask(this.handler, params, webView, view));
    }

    @Override
    public final void onAdDismissed(JSONObject params, WebView webView, View view) {
        this.delegate.onAdDismissed(params, webView, view);
        MainThreadRunner.runOffMainThread(new ViewActionTask(this.handler, params, webView, view));
    }

    @Override
    public final void onAdError(JSONObject params, WebView webView, AdHolder holder, View view) {
        this.delegate.onAdError(params, webView, holder, view);
        MainThreadRunner.runOffMainThread(new WebViewCallbackTask(this.handler, params, webView, holder, view));
    }

    @Override
    public final void onAdReward(JSONObject params, WebView webView, View view) {
        this.delegate.onAdReward(params, webView, view);
        MainThreadRunner.runOffMainThread(new CloseTask(this.handler, params, webView, view));
    }
}
