/*
 * Extends ErrorLogger with a kind code and implements EventHandler by fanning each tracking event
 * out to two overridable sets. One set takes the activity that activityIn derives from the event's
 * extra; the other, for web views only, takes the anchor view that viewIn finds there. The
 * task-facing names such as dispatch and handleView just forward to these entry points, and the
 * forwarding-listener events reach the handle methods. Every leaf here is empty, so a subclass
 * receives an event only by overriding its leaf. Static helpers add aliases for typed arguments,
 * logging and string building, plus version comparison, regex search and Base64 checks.
 */
package ads.bridge;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// Base of the SDK's merged bridge classes (kind tells which one an instance is), with the helpers of its script
// functions: more names for typed argument access, version comparison, source registration and outlined strings.
public abstract class BridgeHandler<A, B, C> extends ErrorLogger implements EventHandler {

    /**
     * The kind is passed to ErrorLogger, where it selects which merged class this instance acts
     * as.
     */
    public BridgeHandler(int kind) {
        super(kind);
    }

    // The tracking events of a web view, for the merged classes that take them (WebViewEventDispatcher hands each to
    // a script); here they do nothing.
    public void onViewAdBound(JSONObject json, View view, AdHolder holder, Object extra) {
    }

    public void onWebViewClosed(JSONObject json, WebView webView, View anchor) {
    }

    public void onWebViewLoaded(JSONObject json, WebView webView, View anchor) {
    }

    public void onWebViewOpened(JSONObject json, WebView webView, View anchor) {
    }

    public void onWebViewHidden(JSONObject json, WebView webView, View anchor) {
    }

    public void onWebViewShown(JSONObject json, WebView webView, View anchor) {
    }

    public void onWebViewTouch(JSONObject json, WebView webView, TouchEvent touch, View anchor) {
    }

    public void onWebViewAdBound(JSONObject json, WebView webView, AdHolder holder, View anchor) {
    }

    public void onWebViewAdReady(JSONObject json, WebView webView, AdHolder holder, Object extra) {
    }

    public void onViewTouch(JSONObject json, View view, TouchEvent touch, Object extra) {
    }

    public void onWebViewAdShown(JSONObject json, WebView webView, AdHolder holder, View anchor) {
    }

    // The events of an event tee (EventTee names them after what it does with them, EventForwarder as an EventHandler
    // after the ad), as the tracking events and the tasks that carry them (ScriptHandler) arrive: each reaches both
    // sets, which do nothing unless a subclass overrides them.
    public void onShow(JSONObject json, View view, Activity activity) {
    }

    public void onTouch(JSONObject json, View view, Activity activity) {
    }

    public void onLoad(JSONObject json, View view, Activity activity) {
    }

    public void onStateChanged(JSONObject json, View view, AdHolder holder, Activity activity) {
    }

    public void onWebAction(JSONObject json, WebView webView, AdHolder holder, Activity activity) {
    }

    public void onWebEvent(JSONObject json, WebView webView, Activity activity) {
    }

    public void onAction(JSONObject json, View view, WebViewBridgeHandler handler, Activity activity) {
    }

    public void onRender(JSONObject json, View view, Activity activity) {
    }

    @Override
    public void onAdShown(JSONObject json, WebView webView, View view) {
    }

    @Override
    public void onAdDismissed(JSONObject json, WebView webView, View view) {
    }

    @Override
    public void onAdClicked(JSONObject json, WebView webView, View view) {
    }

    @Override
    public void onKeyEvent(JSONObject json, WebView webView, AdHolder holder, View view) {
    }

    @Override
    public void onAdError(JSONObject json, WebView webView, AdHolder holder, View view) {
    }

    @Override
    public void onAdLoaded(JSONObject json, WebView webView, View view) {
    }

    @Override
    public void onTouchEvent(JSONObject json, WebView webView, WebViewBridgeHandler handler, View view) {
    }

    @Override
    public void onAdReward(JSONObject json, WebView webView, View view) {
    }

    /**
     * Always calls the activity leaf first; the web-view leaf is called second, and only when the
     * view really is a WebView. The same two-step pattern applies to every router below.
     */
    @Override
    public void onViewAttached(JSONObject json, View view, Object extra) {
        onShow(json, view, activityIn(extra));
        if (view instanceof WebView) {
            onAdShown(json, (WebView) view, viewIn(extra));
        }
    }

    @Override
    public void onExpose(JSONObject json, View view, Object extra) {
        // The exposure event reaches onTouch and onAdDismissed; these leaf names do not match the
        // event, so a subclass must override them and not methods named after exposure.
        onTouch(json, view, activityIn(extra));
        if (view instanceof WebView) {
            onAdDismissed(json, (WebView) view, viewIn(extra));
        }
    }

    @Override
    public void onLoad(JSONObject json, View view, Object extra) {
        // This is the Object overload; it reaches the Activity overload of onLoad, and onAdClicked
        // for web views.
        onLoad(json, view, activityIn(extra));
        if (view instanceof WebView) {
            onAdClicked(json, (WebView) view, viewIn(extra));
        }
    }

    @Override
    public void onTouch(JSONObject json, View view, KeyEventData data, Object extra) {
        // Events whose data is neither null nor an AdHolder are dropped here, and neither leaf is
        // called.
        if (data == null || data instanceof AdHolder) {
            onStateChanged(json, view, (AdHolder) data, activityIn(extra));
            if (view instanceof WebView) {
                onKeyEvent(json, (WebView) view, (AdHolder) data, viewIn(extra));
            }
        }
    }

    @Override
    public void onWebViewTouch(JSONObject json, WebView webView, KeyEventData data, Object extra) {
        // No WebView test is needed because the view is already typed as a WebView; both leaves
        // always run when the data passes the AdHolder check.
        if (data == null || data instanceof AdHolder) {
            onWebAction(json, webView, (AdHolder) data, activityIn(extra));
            onAdError(json, webView, (AdHolder) data, viewIn(extra));
        }
    }

    @Override
    public void onWebViewLoaded(JSONObject json, WebView webView, Object extra) {
        onWebEvent(json, webView, activityIn(extra));
        onAdLoaded(json, webView, viewIn(extra));
    }

    @Override
    public void onAction(JSONObject json, View view, TouchEvent touch, Object extra) {
        // Touch data that is not a WebViewBridgeHandler is dropped, so neither onAction leaf nor
        // onTouchEvent sees it.
        if (touch == null || touch instanceof WebViewBridgeHandler) {
            onAction(json, view, (WebViewBridgeHandler) touch, activityIn(extra));
            if (view instanceof WebView) {
                onTouchEvent(json, (WebView) view, (WebViewBridgeHandler) touch, viewIn(extra));
            }
        }
    }

    @Override
    public void onDetached(JSONObject json, View view, Object extra) {
        onRender(json, view, activityIn(extra));
        if (view instanceof WebView) {
            onAdReward(json, (WebView) view, viewIn(extra));
        }
    }

    // The tasks' names for the same events (ErrorLogger hands them to EventTrigger's events)
    @Override
    public void dispatch(JSONObject json, View view, KeyEvent.Callback host) {
        // The cast to Object sends the host to the router overload, which splits it into an
        // activity and a view.
        onLoad(json, view, (Object) host);
    }

    @Override
    public void handleView(JSONObject json, View view, KeyEvent.Callback host) {
        onDetached(json, view, host);
    }

    @Override
    public void handleViewEvent(JSONObject json, View view, KeyEvent.Callback host) {
        onExpose(json, view, host);
    }

    @Override
    public void handleWebView(JSONObject json, WebView webView, KeyEvent.Callback host) {
        onWebViewLoaded(json, webView, host);
    }

    @Override
    public void handle(JSONObject json, View view, AdHolder holder, KeyEvent.Callback host) {
        // An AdHolder is passed as the KeyEventData, so it always passes the router's
        // null-or-AdHolder check.
        onTouch(json, view, holder, host);
    }

    @Override
    public void dispatch(JSONObject json, View view, TouchEvent touch, KeyEvent.Callback host) {
        // Goes through the TouchEvent router, which applies the WebViewBridgeHandler filter before
        // any leaf runs.
        onAction(json, view, touch, (Object) host);
    }

    @Override
    public void processWebViewPayload(JSONObject json, WebView webView, KeyEventData data, KeyEvent.Callback host) {
        onWebViewTouch(json, webView, data, host);
    }

    /**
     * The anchor is null whenever the extra is not a View, for example when the host is an
     * activity; the onAd leaves must allow for that.
     */
    static View viewIn(Object extra) {
        return extra instanceof View ? (View) extra : null;
    }

    // The events of a web view as a forwarding listener (ForwardingListener) passes them to a web view bridge
    // (WebViewBridge), reaching the bridge's handlers of the same kind.
    public void onCallback(JSONObject json, WebView webView, Object data, Activity activity) {
        handleEvent(json, webView, data, activity);
    }

    public void onViewKey(JSONObject json, WebView webView, Object data, Activity activity) {
        handlePayloadEvent(json, webView, data, activity);
    }

    public void onClick(JSONObject json, WebView webView, Activity activity) {
        handleOpen(json, webView, activity);
    }

    public void onShow(JSONObject json, WebView webView, Activity activity) {
        handleShow(json, webView, activity);
    }

    public void onHide(JSONObject json, WebView webView, Activity activity) {
        handleReady(json, webView, activity);
    }

    /**
     * As in the other routers, data that is not a WebViewBridgeHandler is ignored here.
     */
    public void onTouch(JSONObject json, WebView webView, TouchEventData data, Activity activity) {
        if (data == null || data instanceof WebViewBridgeHandler) {
            handleTouchEventWeb(json, webView, (WebViewBridgeHandler) data, activity);
        }
    }

    public void onAction(JSONObject json, WebView webView, Activity activity) {
        handleLoad(json, webView, activity);
    }

    public void onClose(JSONObject json, WebView webView, Activity activity) {
        handleClose(json, webView, activity);
    }

    // A web view bridge's handlers (WebViewBridge hands each to a script); here they do nothing.
    public void handleTouchEventWeb(JSONObject json, WebView webView, WebViewBridgeHandler handler, Activity activity) {
    }

    public void handleReady(JSONObject json, WebView webView, Activity activity) {
    }

    public void handleTouchEvent(JSONObject json, View view, WebViewBridgeHandler handler, Object extra) {
    }

    public void handleShow(JSONObject json, WebView webView, Activity activity) {
    }

    public void handleClose(JSONObject json, WebView webView, Activity activity) {
    }

    public void handleEvent(JSONObject json, WebView webView, Object data, Activity activity) {
    }

    public void handleLoad(JSONObject json, WebView webView, Activity activity) {
    }

    public void handlePayloadEvent(JSONObject json, WebView webView, Object data, Activity activity) {
    }

    public void handleOpen(JSONObject json, WebView webView, Activity activity) {
    }

    public void handleKeyEventWeb(JSONObject json, WebView webView, AdHolder holder, Object extra) {
    }

    public void handleKeyEvent(JSONObject json, View view, AdHolder holder, Object extra) {
    }

    /**
     * getParam, getTypedArg, castArg, getItem and getItemAt are five names for the same inherited
     * getArg and behave identically.
     */
    public static <T> T getParam(List args, int index, Class<T> type) {
        return getArg(args, index, type);
    }

    public static <T> T getTypedArg(List args, int index, Class<T> type) {
        return getArg(args, index, type);
    }

    public static <T> T castArg(List args, int index, Class<T> type) {
        return getArg(args, index, type);
    }

    public static <T> T getItem(List args, int index, Class<T> type) {
        return getArg(args, index, type);
    }

    public static <T> T getItemAt(List args, int index, Class<T> type) {
        return getArg(args, index, type);
    }

    public static boolean hasArg(List args, int index, Class type) {
        return hasArgOfType(args, index, type);
    }

    public static ArrayList subList(int index, List args) {
        return argsFrom(index, args);
    }

    public static void reportError(String tag, String message, Throwable error, boolean force) {
        Log2.logError(tag, message, error, force);
    }

    public static void reportError(String tag, String message, Throwable error, boolean force, boolean warning, boolean verbose) {
        Log2.reportError(tag, message, error, force, warning, verbose);
    }

    /**
     * Identical to the four-argument reportError; both pass straight to Log2.logError.
     */
    public static void logEvent(String tag, String message, Throwable error, boolean force) {
        Log2.logError(tag, message, error, force);
    }

    // Compares dotted version numbers part by part: below zero when first is older than second, zero when equal
    public static int compareVersions(String first, String second) {
        // For example, "1.10" against "1.9" gives parts 1,10 and 1,9; 10 is greater than 9, so the
        // result is 1. "2.0" against "2" treats the missing part as 0, so the result is 0.
        String[] firstParts = first.split("\\.");
        String[] secondParts = second.split("\\.");
        for (int i = 0; i < Math.max(firstParts.length, secondParts.length); i++) {
            int firstNumber = i < firstParts.length ? versionPart(firstParts[i]) : 0;
            int secondNumber = i < secondParts.length ? versionPart(secondParts[i]) : 0;
            if (firstNumber != secondNumber) {
                // The result is only ever -1, 0 or 1, never the size of the difference.
                return firstNumber < secondNumber ? -1 : 1;
            }
        }
        return 0;
    }

    static int versionPart(String part) {
        int end = 0;
        while (end < part.length() && Character.isDigit(part.charAt(end))) {
            end++;
        }
        // Only leading digits count, so "3rc1" gives 3 and "beta" gives 0. At most nine digits are
        // parsed, so "1234567890" gives 123456789 and parseInt cannot overflow.
        return end == 0 ? 0 : Integer.parseInt(part.substring(0, Math.min(end, 9)));
    }

    // The order of two strings, as compareTo gives it
    public static int compare(String first, String second) {
        // This is plain lexicographic order and case-sensitive, so "10" sorts before "9"; use
        // compareVersions for version numbers.
        return first.compareTo(second);
    }

    // Whether the text is Base64
    public static boolean isBase64(String text) {
        try {
            // Any text that Base64.decode accepts without an IllegalArgumentException counts as
            // Base64.
            android.util.Base64.decode(text, android.util.Base64.DEFAULT);
            return true;
        } catch (IllegalArgumentException error) {
            return false;
        }
    }

    // The first part of the input the regular expression finds (ignoring case when asked), or null
    public static String findMatch(boolean ignoreCase, String input, String regex) {
        // The pattern is compiled again on every call, and an invalid regex throws
        // PatternSyntaxException to the caller. The result is the whole match, not a capture
        // group.
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile(regex,
                ignoreCase ? java.util.regex.Pattern.CASE_INSENSITIVE : 0).matcher(input);
        return matcher.find() ? matcher.group() : null;
    }

    // Every part of the input the regular expression finds
    public static ArrayList findAllMatches(boolean ignoreCase, String input, String regex) {
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile(regex,
                ignoreCase ? java.util.regex.Pattern.CASE_INSENSITIVE : 0).matcher(input);
        ArrayList matches = new ArrayList();
        // Collects successive non-overlapping matches from left to right; the list is empty when
        // nothing matches.
        while (matcher.find()) {
            matches.add(matcher.group());
        }
        return matches;
    }

    // Files the sources under the key and returns the next key of the chain, a hidden string
    public static String register(Object[] sources, Map map, String key, String data, String dataKey) {
        // Replaces any earlier entry under the same key. The stored list is a fixed-size view
        // backed by the caller's array.
        map.put(key, Arrays.asList(sources));
        return decoded(data, dataKey);
    }

    public static String toBase64(byte[] bytes) {
        // Uses the same inherited encode that AppSignature uses for the certificate digest.
        return encode(bytes);
    }

    public static void appendMessage(String data, String key, StringBuilder builder, String value) {
        // appendMessage, appendParts and appendWithValue all reach the same inherited append.
        append(data, key, builder, value);
    }

    public static void appendParts(String data, String key, StringBuilder builder, String value) {
        append(data, key, builder, value);
    }

    public static void appendWithValue(String data, String key, StringBuilder builder, String value) {
        append(data, key, builder, value);
    }

    public static String finishMessage(String data, String key, StringBuilder builder) {
        // The four finish methods are the same inherited build under different names.
        return build(data, key, builder);
    }

    public static String finishString(String data, String key, StringBuilder builder) {
        return build(data, key, builder);
    }

    public static String buildWithSuffix(String data, String key, StringBuilder builder) {
        return build(data, key, builder);
    }

    public static String appendAndBuild(String data, String key, StringBuilder builder) {
        return build(data, key, builder);
    }

    public static String formatMessage(String data, String key, StringBuilder builder, String value) {
        // formatMessage and composeMessage both reach the inherited buildWith.
        return buildWith(data, key, builder, value);
    }

    public static String composeMessage(String data, String key, StringBuilder builder, String value) {
        return buildWith(data, key, builder, value);
    }
}
