/*
 * Tracks WebViews for a view scanner. attachView links each WebView to a shared
 * WebViewEventDispatcher2, adds a WebViewBridgeHandler listener, and registers for layout changes.
 * Each layout change on a tracked WebView reruns trackView. When both this tracker and the
 * dispatcher are attached, trackView installs the dispatcher's client if needed and sends the
 * WebView through sender off the main thread. Exposed JSON gets the WebView's window-attached flag
 * before the superclass adds the rest, and loaded JSON loses the view key.
 */
package ads.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebViewTracker extends ViewScanner implements View.OnLayoutChangeListener {

  public static final String logTag
      = StringFog.decrypt("", "");
  /**
   * Weak keys let a WebView be garbage-collected without an explicit detach; presence in this map
   * is the test for whether a view is tracked.
   */
  public final WeakHashMap trackers = new WeakHashMap<>();
  /**
   * Each forwarder made by attachView is kept here as well as in the dispatcher's own listener
   * list.
   */
  public final ArrayList listeners = new ArrayList<>();
  public List items;
  /**
   * The first dispatcher this tracker ever attached; later attachments do not replace it.
   */
  public WebViewEventDispatcher2 primaryTracker;
  public TaggedValue sender;
  public boolean ready;
  public boolean attached;
  /**
   * Returned as the metadata value by createMetadataValue.
   */
  public String lastScript;

  /**
   * URL-decodes raw with a charset name from StringFog.decrypt and parses the result as JSON. An
   * empty decoded string, or any exception (which is logged), gives an empty JSONObject.
   */
  public static JSONObject parseJson(WebViewTracker self, String raw) {
    try {
      String decoded = URLDecoder.decode(raw, StringFog.decrypt("", ""));
      if (!TextUtils.isEmpty(decoded)) {
        return new JSONObject(decoded);
      }
    } catch (Exception ex) {
      String message = StringFog.decrypt("", "");
      Logger.log(logTag, logTag, message, ex, null, false);
    }
    return new JSONObject();
  }

  @Override
  public final void onLoad(JSONObject outJson, View view, Object msg) {
    WebView wv = (WebView) view;
    // The view key is removed before the superclass handles the rest of the JSON.
    outJson.remove(AdKeys.VIEW_KEY);
    super.onLoad(outJson, wv, msg);
  }

  @Override
  public final String createMetadataValue(Object ignored) {
    return this.lastScript;
  }

  @Override
  public final void onExpose(JSONObject json, View view, Object param) {
    fillWebViewJson(json, (WebView) view, param);
  }

  public abstract Object createTracker(WebView webview);

  @Override
  public final void onLayoutChange(View view, int l, int t, int r, int b, int oldL, int oldT,
      int oldR, int oldB) {
    try {
      // Only views already added through attachView are retracked, and any exception is logged, so
      // a layout pass is never interrupted.
      if ((view instanceof WebView) && this.trackers.containsKey(view)) {
        trackView((WebView) view);
      }
    } catch (Throwable e) {
      String message = StringFog.decrypt("", "");
      ErrorLogger.logError(logTag, message, e, false);
    }
  }

  public final void trackView(WebView webview) {
    WebViewEventDispatcher2 dispatcher
        = (WebViewEventDispatcher2) this.trackers.get(webview);
    // Callers pass only WebViews that are present in trackers, so dispatcher is non-null here.
    if (this.attached && dispatcher.state.attached) {
      // The dispatcher's client is installed unless WebClientFactory.createWebViewClient returns a
      // DefaultClient for this view.
      if (!(WebClientFactory.createWebViewClient(webview) instanceof DefaultClient)) {
        dispatcher.installClient();
      }
      TaggedValue sender = this.sender;
      try {
        // A failure to hand off the send is logged as a warning with the error's message.
        MainThreadRunner.runOffMainThread(new SendTask(sender, webview));
      } catch (Exception error) {
        String msg = StringFog.decrypt("", "");
        Logger.warn(TaggedValue.tag, msg + error.getLocalizedMessage());
      }
    }
  }

  public final void attachView(WebView webview) {
    // Null views and views already tracked are ignored, so repeated calls never add a second
    // forwarder or layout listener.
    if (webview == null || this.trackers.containsKey(webview)) {
      return;
    }
    String name = StringFog.decrypt("", "");
    // Dispatchers are shared through the static instances map, so several trackers that attach the
    // same WebView use one dispatcher.
    WebViewEventDispatcher2 tracker
        = (WebViewEventDispatcher2) WebViewEventDispatcher2.instances.get(webview);
    if (tracker == null) {
      tracker = new WebViewEventDispatcher2(webview, name);
      WebViewEventDispatcher2.instances.put(webview, tracker);
    }
    if (this.primaryTracker == null) {
      this.primaryTracker = tracker;
    }
    this.trackers.put(webview, tracker);
    TouchEvent forwarder = new WebViewBridgeHandler(this);
    this.listeners.add(forwarder);
    tracker.listeners.add(forwarder);
    // trackView runs as soon as the view is recorded, before the layout listener is added.
    trackView(webview);
    webview.addOnLayoutChangeListener(this);
  }

  public final void fillWebViewJson(JSONObject props, WebView webview, Object param) {
    if (webview != null) {
      try {
        // A non-null window token means the WebView is attached to a window; a JSONException is
        // ignored so the superclass call still runs.
        props.put(
            AdKeys.WINDOW_ATTACHED, webview.getWindowToken() != null);
      } catch (JSONException ignored) {
      }
    }
    super.onExpose(props, webview, param);
  }
}
