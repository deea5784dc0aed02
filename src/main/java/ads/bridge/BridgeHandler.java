package ads.bridge;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

// Base of the SDK's merged bridge classes (kind tells which one an instance is), with the helpers of its script
// functions: more names for typed argument access, version comparison, source registration and outlined strings.
public abstract class BridgeHandler<A, B, C> extends ErrorLogger {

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

    public static void logEvent(String tag, String message, Throwable error, boolean force) {
        Log2.logError(tag, message, error, force);
    }

    // Compares dotted version numbers part by part: below zero when first is older than second, zero when equal
    public static int compareVersions(String first, String second) {
        String[] firstParts = first.split("\\.");
        String[] secondParts = second.split("\\.");
        for (int i = 0; i < Math.max(firstParts.length, secondParts.length); i++) {
            int firstNumber = i < firstParts.length ? versionPart(firstParts[i]) : 0;
            int secondNumber = i < secondParts.length ? versionPart(secondParts[i]) : 0;
            if (firstNumber != secondNumber) {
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
        return end == 0 ? 0 : Integer.parseInt(part.substring(0, Math.min(end, 9)));
    }

    // Files the sources under the key and returns the next key of the chain, a hidden string
    public static String register(Object[] sources, Map map, String key, String data, String dataKey) {
        map.put(key, Arrays.asList(sources));
        return decoded(data, dataKey);
    }

    public static String toBase64(byte[] bytes) {
        return encode(bytes);
    }

    public static void appendMessage(String data, String key, StringBuilder builder, String value) {
        append(data, key, builder, value);
    }

    public static void appendParts(String data, String key, StringBuilder builder, String value) {
        append(data, key, builder, value);
    }

    public static void appendWithValue(String data, String key, StringBuilder builder, String value) {
        append(data, key, builder, value);
    }

    public static String finishMessage(String data, String key, StringBuilder builder) {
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
        return buildWith(data, key, builder, value);
    }

    public static String composeMessage(String data, String key, StringBuilder builder, String value) {
        return buildWith(data, key, builder, value);
    }
}
