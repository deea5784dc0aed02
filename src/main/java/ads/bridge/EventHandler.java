package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// The handler an event forwarder (EventForwarder) hands a web view ad's events to, in place and through the tasks that
// carry them (as the tracking event handler it is): touched, key, shown, clicked, loaded, dismissed, failed, rewarded.
// view is the view the event happened in. Every bridge handler (BridgeHandler) is one.
public interface EventHandler extends AdViewHolder {
    void onTouchEvent(JSONObject json, WebView webView, WebViewBridgeHandler handler, View view);

    void onKeyEvent(JSONObject json, WebView webView, AdHolder holder, View view);

    void onAdShown(JSONObject json, WebView webView, View view);

    void onAdClicked(JSONObject json, WebView webView, View view);

    void onAdLoaded(JSONObject json, WebView webView, View view);

    void onAdDismissed(JSONObject json, WebView webView, View view);

    void onAdError(JSONObject json, WebView webView, AdHolder holder, View view);

    void onAdReward(JSONObject json, WebView webView, View view);
}
