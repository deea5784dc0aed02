/*
 * Forwards each WebView bridge callback to ApiRequest.submit as one event. Every handler passes
 * its own event name to dispatch, which builds a key from it with Flag.buildKey. dispatch also
 * packs json, the WebView, an optional extra object and the activity into a four-element list. The
 * adapter and enabled flag fixed at construction go with every submission, and the fourth submit
 * argument is always false. Handlers that receive a View or a plain Object cast it to WebView or
 * Activity, so other types throw ClassCastException.
 */
package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import app.backup.Flag;

import org.json.JSONObject;

public final class WebViewBridge extends BridgeHandler {
   public final ApiRequest adapter;
   public final boolean enabled;

   public WebViewBridge(final ApiRequest adapter, final boolean enabled) {
      super(16);
      this.adapter = adapter;
      this.enabled = enabled;
   }

   @Override
   public final void handleTouchEventWeb(final JSONObject json, final WebView webView, final WebViewBridgeHandler webViewHandler, final Activity activity) {
      dispatch(StringFog.decrypt("", ""), json, webView, webViewHandler, activity);
   }

   @Override
   public final void handleReady(final JSONObject json, final WebView webView, final Activity activity) {
      dispatch(StringFog.decrypt("", ""), json, webView, null, activity);
   }

   @Override
   public final void handleTouchEvent(final JSONObject json, final View view, final WebViewBridgeHandler webViewHandler, final Object arg) {
      // The View must be a WebView and arg an Activity or null, or the cast throws
      // ClassCastException before dispatch runs.
      dispatch(StringFog.decrypt("", ""), json, (WebView)view, webViewHandler, (Activity)arg);
   }

   @Override
   public final void handleShow(final JSONObject json, final WebView webView, final Activity activity) {
      dispatch(StringFog.decrypt("", ""), json, webView, null, activity);
   }

   public final void dispatch(final String event, final JSONObject json, final WebView webView, final Object arg, final Activity activity) {
      String key = Flag.buildKey("", "", event);
      // The order is fixed: index 0 json, 1 WebView, 2 the extra object, 3 activity. Ready, show,
      // close, load and open pass null at index 2, and Arrays.asList accepts those nulls.
      List args = Arrays.asList(json, webView, arg, activity);
      ApiRequest.submit(this.adapter, key, this.enabled, false, args);
   }

   @Override
   public final void handleClose(final JSONObject json, final WebView webView, final Activity activity) {
      dispatch(StringFog.decrypt("", ""), json, webView, null, activity);
   }

   @Override
   public final void handleEvent(final JSONObject json, final WebView webView, final Object arg, final Activity activity) {
      dispatch(StringFog.decrypt("", ""), json, webView, arg, activity);
   }

   @Override
   public final void handleLoad(final JSONObject json, final WebView webView, final Activity activity) {
      dispatch(StringFog.decrypt("", ""), json, webView, null, activity);
   }

   @Override
   public final void handlePayloadEvent(final JSONObject json, final WebView webView, final Object arg, final Activity activity) {
      dispatch(StringFog.decrypt("", ""), json, webView, arg, activity);
   }

   @Override
   public final void handleOpen(final JSONObject json, final WebView webView, final Activity activity) {
      dispatch(StringFog.decrypt("", ""), json, webView, null, activity);
   }

   @Override
   public final void handleKeyEventWeb(final JSONObject json, final WebView webView, final AdHolder adHolder, final Object arg) {
      // Here index 2 carries an AdHolder instead of a WebViewBridgeHandler, so receivers cannot
      // assume one type in that slot.
      dispatch(StringFog.decrypt("", ""), json, webView, adHolder, (Activity)arg);
   }

   @Override
   public final void handleKeyEvent(final JSONObject json, final View view, final AdHolder adHolder, final Object arg) {
      dispatch(StringFog.decrypt("", ""), json, (WebView)view, adHolder, (Activity)arg);
   }
}
