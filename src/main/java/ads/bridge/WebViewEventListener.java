/*
 * Callbacks for a WebView: ready, a URL loaded, a script error at a URL, and a state change
 * carrying a value and a flag.
 */
package ads.bridge;

import android.webkit.WebView;

public interface WebViewEventListener {
  void onWebViewReady(WebView webView);

  void onUrlLoaded(WebView webView, String url);

  void onScriptError(WebView webView, String url, String message);

  void onStateChanged(WebView webView, String value, boolean flag);
}
