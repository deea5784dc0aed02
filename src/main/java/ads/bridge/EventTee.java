/*
 * Fans each bridge callback out to two EventTrigger targets. The primary is called on the caller's
 * thread, and the secondary gets the same arguments through a task handed to
 * MainThreadRunner.runOffMainThread. Because the primary is called first, an exception from it
 * stops the secondary task from being queued for that event.
 */
package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// Dispatches the event to the primary trigger directly and to the secondary one through MainThreadRunner
public final class EventTee extends BridgeHandler {
    /**
     * Called inline, before the secondary's task is created.
     */
    public final EventTrigger primary;
    /**
     * Receives each event later, through a task passed to MainThreadRunner.
     */
    public final EventTrigger secondary;

    public EventTee(final EventTrigger primary, final EventTrigger secondary) {
        super(4);
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onAction(final JSONObject jsonObject, final View view, final WebViewBridgeHandler webViewBridgeHandler, final Activity activity) {
        // Both targets receive identical arguments. Only the timing and the thread differ.
        this.primary.dispatchNativeEvent(jsonObject, view, webViewBridgeHandler, activity);
        MainThreadRunner.runOffMainThread(new KeyEventDispatchTask(this.secondary, jsonObject, view, webViewBridgeHandler, activity));
    }

    @Override
    public final void onStateChanged(final JSONObject jsonObject, final View view, final AdHolder adHolder, final Activity activity) {
        this.primary.dispatchListenerEvent(jsonObject, view, adHolder, activity);
        MainThreadRunner.runOffMainThread(new ViewKeyTask(this.secondary, jsonObject, view, adHolder, activity));
    }

    @Override
    public final void onShow(final JSONObject jsonObject, final View view, final Activity activity) {
        this.primary.dispatchViewEvent(jsonObject, view, activity);
        MainThreadRunner.runOffMainThread(new ClickTask(this.secondary, jsonObject, view, activity));
    }

    @Override
    public final void onLoad(final JSONObject jsonObject, final View view, final Activity activity) {
        // The trigger method and the task class are chosen per callback and do not follow the
        // callback's name: onLoad calls dispatchClickEvent and queues a ShowTask2. Check these
        // pairings before changing any of them.
        this.primary.dispatchClickEvent(jsonObject, view, activity);
        MainThreadRunner.runOffMainThread(new ShowTask2(this.secondary, jsonObject, view, activity));
    }

    @Override
    public final void onWebEvent(final JSONObject jsonObject, final WebView webView, final Activity activity) {
        this.primary.dispatchWebEvent(jsonObject, webView, activity);
        MainThreadRunner.runOffMainThread(new HideTask(this.secondary, jsonObject, webView, activity));
    }

    @Override
    public final void onTouch(final JSONObject jsonObject, final View view, final Activity activity) {
        this.primary.dispatchImpressionEvent(jsonObject, view, activity);
        MainThreadRunner.runOffMainThread(new ViewActionTask(this.secondary, jsonObject, view, activity));
    }

    @Override
    public final void onRender(final JSONObject jsonObject, final View view, final Activity activity) {
        this.primary.dispatchCloseEvent(jsonObject, view, activity);
        MainThreadRunner.runOffMainThread(new CloseTask(this.secondary, jsonObject, view, activity));
    }

    @Override
    public final void onWebAction(final JSONObject jsonObject, final WebView webView, final AdHolder adHolder, final Activity activity) {
        // Like onStateChanged, this also forwards the AdHolder, but with a WebView in place of a
        // plain View.
        this.primary.dispatchWebListenerEvent(jsonObject, webView, adHolder, activity);
        MainThreadRunner.runOffMainThread(new WebViewCallbackTask(this.secondary, jsonObject, webView, adHolder, activity));
    }

}
