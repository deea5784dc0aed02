/*
 * Wraps a web view's own client so that every page event still reaches it, while some events are
 * also reported to a callback. Each override calls the delegate inside its own try block. A throw
 * is logged through failed, and methods that return a value then fall back to the default
 * WebViewClient answer. The callback hears of a URL load before the delegate decides on it, and of
 * a finished or failed page after the delegate has handled it. handle lets a script call ask for
 * the callback or the delegate by method name.
 */
package ads.bridge;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

// The SDK's client on a tracked web view: it passes every call on to the web view's own client (delegate), guarded
// as GuardedWebChromeClient does, and reports the page's events to its callback (none in the probes of
// WebClientFactory): a page finished loading or failed, a URL is about to load. The touch and key events of the web
// view carry it (AdHolder).
public class GuardedWebViewClient extends WebViewClient implements AdMessageHandler, DefaultClient, AdHolder {
    /**
     * Method names compared in handle, plus the tag under which failed logs.
     */
    public static final String LOG_TAG = StringFog.decrypt("", "");
    public static final String METHOD_NAME_PRIMARY = StringFog.decrypt("", "");
    public static final String METHOD_NAME_SECONDARY = StringFog.decrypt("", "");

    /**
     * May be null, so every use of the callback below is guarded by a null check.
     */
    public final WebViewClientCallback callback;
    public final WebViewClient delegate;

    public GuardedWebViewClient(WebViewClientCallback callback, WebViewClient delegate) {
        this.callback = callback;
        // A null delegate is replaced by a BlankWebViewClient, so the forwarding calls below never
        // check the delegate for null.
        this.delegate = delegate != null ? delegate : new BlankWebViewClient();
    }

    @Override
    public Object handle(ApiRequest request, String methodName, ArrayList args, CallContext context, ExecutionContext executionContext) {
        try {
            if (methodName.equals(METHOD_NAME_PRIMARY)) {
                return this.callback;
            }
            if (methodName.equals(METHOD_NAME_SECONDARY)) {
                return this.delegate;
            }
            new ConcatTokenNode(request, executionContext, LOG_TAG, methodName, 1).send(request.getPath());
            return null;
        } catch (Exception e) {
            String path = request.getPath();
            StringBuilder builder = new StringBuilder();
            BridgeHandler.appendWithValue("", "", builder, methodName);
            ErrorReporter.reportThrowable(path, BridgeHandler.buildWithSuffix("", "", builder), e, null);
            return null;
        }
    }

    /**
     * Common sink for every throw caught below, so a failing delegate or callback never escapes
     * into the web view.
     */
    public final void failed(Throwable e) {
        BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Only main-frame navigations are reported, so frame loads never reach the callback. A
        // throw from the callback is logged and does not stop the delegate from deciding.
        if (this.callback != null && request.isForMainFrame()) {
            try {
                this.callback.onUrlLoaded(view, request.getUrl().toString());
            } catch (Throwable e) {
                failed(e);
            }
        }
        try {
            // The delegate's answer decides whether the load is overridden; if it throws, the
            // default WebViewClient answer is used instead.
            return this.delegate.shouldOverrideUrlLoading(view, request);
        } catch (Throwable e) {
            failed(e);
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // This overload has no frame information, so the callback hears every URL passed to it.
        if (this.callback != null) {
            try {
                this.callback.onUrlLoaded(view, url);
            } catch (Throwable e) {
                failed(e);
            }
        }
        try {
            return this.delegate.shouldOverrideUrlLoading(view, url);
        } catch (Throwable e) {
            failed(e);
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            this.delegate.onPageStarted(view, url, favicon);
        } catch (Throwable e) {
            failed(e);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        try {
            // The delegate sees the finished page first; only then does the callback get
            // onWebViewReady and onStateChanged with false.
            this.delegate.onPageFinished(view, url);
        } catch (Throwable e) {
            failed(e);
        }
        if (this.callback != null) {
            // Both callback calls share one try block, so if onWebViewReady throws, onStateChanged
            // is skipped for this page.
            try {
                this.callback.onWebViewReady(view);
                this.callback.onStateChanged(view, url, false);
            } catch (Throwable e) {
                failed(e);
            }
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // From here on, most overrides only forward to the delegate; a throw is logged and the
        // void ones simply return.
        try {
            this.delegate.onLoadResource(view, url);
        } catch (Throwable e) {
            failed(e);
        }
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        try {
            this.delegate.onPageCommitVisible(view, url);
        } catch (Throwable e) {
            failed(e);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        try {
            return this.delegate.shouldInterceptRequest(view, request);
        } catch (Throwable e) {
            // On failure the default answer is returned, which leaves the web view to load the
            // resource itself.
            failed(e);
            return super.shouldInterceptRequest(view, request);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        try {
            return this.delegate.shouldInterceptRequest(view, url);
        } catch (Throwable e) {
            failed(e);
            return super.shouldInterceptRequest(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        try {
            this.delegate.onReceivedError(view, request, error);
        } catch (Throwable e) {
            failed(e);
        }
        // Only a main-frame error is reported, with true as the last argument, after the delegate
        // has handled it.
        if (this.callback != null && request.isForMainFrame()) {
            try {
                this.callback.onStateChanged(view, request.getUrl().toString(), true);
            } catch (Throwable e) {
                failed(e);
            }
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            // This overload only forwards, so the callback learns of errors only through the
            // request-based overload above.
            this.delegate.onReceivedError(view, errorCode, description, failingUrl);
        } catch (Throwable e) {
            failed(e);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        try {
            this.delegate.onReceivedHttpError(view, request, errorResponse);
        } catch (Throwable e) {
            failed(e);
        }
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        try {
            this.delegate.onFormResubmission(view, dontResend, resend);
        } catch (Throwable e) {
            failed(e);
        }
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        try {
            this.delegate.doUpdateVisitedHistory(view, url, isReload);
        } catch (Throwable e) {
            failed(e);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        try {
            // The delegate alone answers the SSL handler; this class adds no decision of its own.
            this.delegate.onReceivedSslError(view, handler, error);
        } catch (Throwable e) {
            failed(e);
        }
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        try {
            this.delegate.onReceivedClientCertRequest(view, request);
        } catch (Throwable e) {
            failed(e);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        try {
            this.delegate.onReceivedHttpAuthRequest(view, handler, host, realm);
        } catch (Throwable e) {
            failed(e);
        }
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        try {
            // Key events follow the same rule as the loads above: the delegate's answer, or the
            // default one if it throws.
            return this.delegate.shouldOverrideKeyEvent(view, event);
        } catch (Throwable e) {
            failed(e);
            return super.shouldOverrideKeyEvent(view, event);
        }
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        try {
            this.delegate.onUnhandledKeyEvent(view, event);
        } catch (Throwable e) {
            failed(e);
        }
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        try {
            this.delegate.onScaleChanged(view, oldScale, newScale);
        } catch (Throwable e) {
            failed(e);
        }
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        try {
            this.delegate.onReceivedLoginRequest(view, realm, account, args);
        } catch (Throwable e) {
            failed(e);
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        try {
            // The delegate decides whether the loss of the renderer was handled; on a throw the
            // default answer is returned.
            return this.delegate.onRenderProcessGone(view, detail);
        } catch (Throwable e) {
            failed(e);
            return super.onRenderProcessGone(view, detail);
        }
    }
}
