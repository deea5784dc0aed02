/*
 * Wraps another WebChromeClient so each callback is first forwarded to the wrapped delegate inside
 * a try block that catches any Throwable and logs it under LOG_TAG. Callbacks that return a value
 * hand back the delegate's result when it succeeds, and fall back to the base WebChromeClient
 * result only if the delegate threw. Void callbacks call the delegate and then super, except
 * onPermissionRequest, which stops after a successful delegate call. The class also answers bridge
 * requests through handle, which can return the delegate itself to a caller that asks for it by
 * name.
 */
package ads.bridge;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class GuardedWebChromeClient extends WebChromeClient implements AdMessageHandler {

    /**
     * Tag for every BridgeHandler.logError call below, and also passed to ConcatTokenNode for
     * method names that handle does not recognise.
     */
    public static final String LOG_TAG = StringFog.decrypt("", "");

    /**
     * Method name for which handle returns null without sending anything.
     */
    public static final String METHOD_NAME_PRIMARY = StringFog.decrypt("", "");

    /**
     * Method name for which handle returns the wrapped delegate, giving a bridge caller access to
     * the original client.
     */
    public static final String METHOD_NAME_SECONDARY = StringFog.decrypt("", "");

    /**
     * Client whose callbacks run first. If it is null, every delegate call throws
     * NullPointerException, which is caught and logged before the base behaviour runs.
     */
    public final WebChromeClient delegate;

    /**
     * Stores the client to wrap as given, with no null check.
     */
    public GuardedWebChromeClient(WebChromeClient delegate) {
        this.delegate = delegate;
    }

    /**
     * Dispatches a bridge call by method name: the primary name yields null, the secondary name
     * yields the delegate, and any other name is sent as a ConcatTokenNode to the request path
     * before null is returned. Any Exception on the way, including a NullPointerException from a
     * null methodName, is reported through ErrorReporter with the request path and a message built
     * around the method name, and null is returned.
     */
    @Override
    public Object handle(ApiRequest request, String methodName, ArrayList args, CallContext context, ExecutionContext executionContext) {
        try {
            if (methodName.equals(METHOD_NAME_PRIMARY)) {
                return null;
            }
            if (methodName.equals(METHOD_NAME_SECONDARY)) {
                return delegate;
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
     * Returns the delegate's poster even when it is null. The base poster is reached only after
     * the delegate throws and the failure is logged.
     */
    @Override
    public Bitmap getDefaultVideoPoster() {
        try {
            return delegate.getDefaultVideoPoster();
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        return super.getDefaultVideoPoster();
    }

    /**
     * Follows the same rule as getDefaultVideoPoster: the delegate's view wins, including null,
     * and the base view is only the fallback after a Throwable.
     */
    @Override
    public View getVideoLoadingProgressView() {
        try {
            return delegate.getVideoLoadingProgressView();
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        return super.getVideoLoadingProgressView();
    }

    /**
     * The same callback goes to the delegate and then to super. A delegate failure is logged and
     * does not stop the super call.
     */
    @Override
    public void getVisitedHistory(ValueCallback callback) {
        try {
            delegate.getVisitedHistory(callback);
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        super.getVisitedHistory(callback);
    }

    /**
     * Delegate first, then super in every case. Only the delegate call is guarded, so an exception
     * from super propagates to the caller.
     */
    @Override
    public void onCloseWindow(WebView window) {
        try {
            delegate.onCloseWindow(window);
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        super.onCloseWindow(window);
    }

    /**
     * Forwards the legacy three-argument console callback to the delegate and then to super,
     * logging any delegate Throwable.
     */
    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        try {
            delegate.onConsoleMessage(message, lineNumber, sourceID);
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        super.onConsoleMessage(message, lineNumber, sourceID);
    }

    /**
     * A delegate answer of true or false is final. The base answer is used only when the delegate
     * throws.
     */
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        try {
            return delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    /**
     * The quotaUpdater reaches the delegate and then super in that order. A throw from the
     * delegate is logged, and super still runs.
     */
    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        try {
            delegate.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
    }

    /**
     * Delegate, then super. A delegate failure is logged without stopping the base call.
     */
    @Override
    public void onGeolocationPermissionsHidePrompt() {
        try {
            delegate.onGeolocationPermissionsHidePrompt();
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        super.onGeolocationPermissionsHidePrompt();
    }

    /**
     * The origin and callback go to the delegate and then to super, so both may act on the same
     * callback.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        try {
            delegate.onGeolocationPermissionsShowPrompt(origin, callback);
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        super.onGeolocationPermissionsShowPrompt(origin, callback);
    }

    /**
     * Delegate first, then super. A delegate Throwable is logged and swallowed.
     */
    @Override
    public void onHideCustomView() {
        try {
            delegate.onHideCustomView();
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        super.onHideCustomView();
    }

    /**
     * The delegate decides whether the alert is handled. The base answer is consulted only after a
     * logged delegate failure.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        try {
            return delegate.onJsAlert(view, url, message, result);
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        return super.onJsAlert(view, url, message, result);
    }

    /**
     * Uses the same fallback rule as onJsAlert, applied to the before-unload dialog.
     */
    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        try {
            return delegate.onJsBeforeUnload(view, url, message, result);
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        return super.onJsBeforeUnload(view, url, message, result);
    }

    /**
     * Uses the same fallback rule as onJsAlert, applied to the confirm dialog.
     */
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        try {
            return delegate.onJsConfirm(view, url, message, result);
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        return super.onJsConfirm(view, url, message, result);
    }

    /**
     * Uses the same fallback rule as onJsAlert. The defaultValue and result are passed on
     * unchanged.
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        try {
            return delegate.onJsPrompt(view, url, message, defaultValue, result);
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    /**
     * Returns the delegate's answer, or the base answer if the delegate throws.
     */
    @Override
    public boolean onJsTimeout() {
        try {
            return delegate.onJsTimeout();
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        return super.onJsTimeout();
    }

    /**
     * Unlike the other void callbacks, this returns right after a successful delegate call, so
     * super sees the request only if the delegate threw. That super call has its own guard, so a
     * failure there is also logged and does not escape.
     */
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        try {
            delegate.onPermissionRequest(request);
            return;
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        try {
            super.onPermissionRequest(request);
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
    }

    /**
     * Calls the delegate and then super in every case, each inside its own try, so neither a
     * delegate failure nor a base failure escapes.
     */
    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        try {
            delegate.onPermissionRequestCanceled(request);
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        try {
            super.onPermissionRequestCanceled(request);
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
    }

    /**
     * Passes every progress value to the delegate and then to super. A delegate failure does not
     * skip the base call.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        try {
            delegate.onProgressChanged(view, newProgress);
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        super.onProgressChanged(view, newProgress);
    }

    /**
     * Delegate, then super, with the delegate guarded.
     */
    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        try {
            delegate.onReceivedIcon(view, icon);
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        super.onReceivedIcon(view, icon);
    }

    /**
     * Delegate, then super, with the delegate guarded.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        try {
            delegate.onReceivedTitle(view, title);
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        super.onReceivedTitle(view, title);
    }

    /**
     * Delegate, then super. The precomposed flag is passed through unchanged.
     */
    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        try {
            delegate.onReceivedTouchIconUrl(view, url, precomposed);
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        super.onReceivedTouchIconUrl(view, url, precomposed);
    }

    /**
     * Delegate, then super, with the delegate guarded.
     */
    @Override
    public void onRequestFocus(WebView view) {
        try {
            delegate.onRequestFocus(view);
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        super.onRequestFocus(view);
    }

    /**
     * The view and callback go to the delegate and then to super. Only the delegate call is
     * guarded.
     */
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        try {
            delegate.onShowCustomView(view, callback);
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        super.onShowCustomView(view, callback);
    }

    /**
     * The delegate's boolean is returned on success. The base answer is used only after a logged
     * delegate failure.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        try {
            return delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    /**
     * For the ConsoleMessage overload, the delegate's result is final unless the delegate throws,
     * in which case the base result is returned.
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        try {
            return delegate.onConsoleMessage(consoleMessage);
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        return super.onConsoleMessage(consoleMessage);
    }

    /**
     * Handles the orientation overload of onShowCustomView the same way: delegate, then super,
     * with only the delegate guarded.
     */
    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        try {
            delegate.onShowCustomView(view, requestedOrientation, callback);
        } catch (Throwable e) {
            BridgeHandler.logError(LOG_TAG, StringFog.decrypt("", ""), e, false);
        }
        super.onShowCustomView(view, requestedOrientation, callback);
    }
}
