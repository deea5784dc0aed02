/*
 * A WebViewClient that overrides nothing, so every callback keeps the platform default.
 */
package ads.bridge;

import android.webkit.WebViewClient;

public final class BlankWebViewClient extends WebViewClient {
}
