/*
 * Relays the message and the page URL of each JS prompt to onScriptError, and calls onWebViewReady
 * once progress first reaches 100.
 */
package ads.bridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

// Forwards JS prompts and the first fully loaded page to the dispatcher.
public final class WebPageLoadListener extends WebChromeClient {

    public final WebViewEventDispatcher2 callback;
    public boolean loaded = false;

    public WebPageLoadListener(WebViewEventDispatcher2 listener) {
        this.callback = listener;
    }

    @Override
    public final boolean onJsPrompt(WebView webView, String str, String str2, String str3, JsPromptResult jsPromptResult) {
        this.callback.onScriptError(webView, webView.getUrl(), str2);
        // Confirming and returning true consumes the prompt, so no dialog is shown to the page.
        jsPromptResult.confirm();
        return true;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        // loaded is never reset here, so later page loads in the same view do not fire
        // onWebViewReady again.
        if (i == 100 && !this.loaded) {
            this.loaded = true;
            this.callback.onWebViewReady(webView);
        }
    }
}
