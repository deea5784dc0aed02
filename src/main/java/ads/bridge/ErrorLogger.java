/*
 * Routes the callbacks it overrides onto a smaller set of dispatch hooks that subclasses override,
 * turning the host or extra object into an Activity or null along the way. Two call vocabularies
 * reach the same hooks: the event-tee names, which take a KeyEvent.Callback host, and the tracker
 * names, which take an Object extra. The static helpers need no instance. The argument readers for
 * script calls convert numbers and throw IllegalArgumentException on a missing or mismatched
 * argument. The log aliases forward to Log2, and the Base64 and string-piece helpers encode,
 * decode or build text in a caller's StringBuilder.
 */
package ads.bridge;

import android.app.Activity;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

// Base of several of the SDK's merged classes (kind tells which one an instance is) and home of their shared helpers:
// typed access to script call arguments, the log forms, Base64, and the outlined pieces that decode a hidden
// string and join it with a value in a StringBuilder.
public abstract class ErrorLogger implements AdViewHolder {
    // salt of the SDK's id cipher; hidden like the SDK's strings, so blank here
    public static final byte[] KEY_SEED = new byte[]{};

    /**
     * Fixed at construction. Nothing in the routing below reads it, so every kind shares the same
     * hook mapping.
     */
    public final int kind;

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    // The tracking events of an ad view, for the merged classes that take them (EventTrigger hands each to a script);
    // here they do nothing.
    public void dispatchNativeEvent(JSONObject event, View view, TouchEvent touchEvent, Activity activity) {
    }

    public void dispatchListenerEvent(JSONObject event, View view, KeyEventData keyEventData, Activity activity) {
    }

    public void dispatchViewEvent(JSONObject event, View view, Activity activity) {
    }

    public void dispatchClickEvent(JSONObject event, View view, Activity activity) {
    }

    public void dispatchObjectEvent(JSONObject event, View view, KeyEventData keyEventData, Object extra) {
    }

    public void dispatchWebEvent(JSONObject event, WebView view, Activity activity) {
    }

    public void dispatchWebObjectEvent(JSONObject event, WebView view, KeyEventData keyEventData, Object extra) {
    }

    public void dispatchViewObjectEvent(JSONObject event, View view, TouchEvent touchEvent, Object extra) {
    }

    public void dispatchImpressionEvent(JSONObject event, View view, Activity activity) {
    }

    public void dispatchCloseEvent(JSONObject event, View view, Activity activity) {
    }

    public void dispatchWebListenerEvent(JSONObject event, WebView view, KeyEventData keyEventData, Activity activity) {
    }

    // The same events as the tasks of an event tee call them (ScriptHandler): each is the event EventTee dispatches
    // in place together with that task.
    @Override
    public void dispatch(JSONObject json, View view, TouchEvent touch, KeyEvent.Callback host) {
        // A host that isn't an Activity, such as a Dialog (which also implements
        // KeyEvent.Callback), reaches the hook as a null activity, so overrides must accept null.
        dispatchNativeEvent(json, view, touch, activityOf(host));
    }

    @Override
    public void handle(JSONObject json, View view, AdHolder holder, KeyEvent.Callback host) {
        // This compiles only because AdHolder is assignable to KeyEventData; the holder reaches
        // the same listener hook that onTouch feeds.
        dispatchListenerEvent(json, view, holder, activityOf(host));
    }

    @Override
    public void dispatch(JSONObject json, View view, KeyEvent.Callback host) {
        // The three-argument dispatch and onLoad both end in dispatchClickEvent, so an override
        // there sees both kinds of call.
        dispatchClickEvent(json, view, activityOf(host));
    }

    @Override
    public void handleWebView(JSONObject json, WebView webView, KeyEvent.Callback host) {
        dispatchWebEvent(json, webView, activityOf(host));
    }

    @Override
    public void handleViewEvent(JSONObject json, View view, KeyEvent.Callback host) {
        // handleViewEvent shares dispatchImpressionEvent with onExpose; handleView and onDetached
        // likewise share dispatchCloseEvent.
        dispatchImpressionEvent(json, view, activityOf(host));
    }

    @Override
    public void handleView(JSONObject json, View view, KeyEvent.Callback host) {
        dispatchCloseEvent(json, view, activityOf(host));
    }

    @Override
    public void processWebViewPayload(JSONObject json, WebView webView, KeyEventData data, KeyEvent.Callback host) {
        dispatchWebListenerEvent(json, webView, data, activityOf(host));
    }

    static Activity activityOf(KeyEvent.Callback host) {
        return host instanceof Activity ? (Activity) host : null;
    }

    // The same events as the trackers name them (ScriptHandler), to the same event: extra is the activity the event
    // happened in, if it is one.
    @Override
    public void onViewAttached(JSONObject json, View view, Object extra) {
        // dispatchViewEvent is reached only from onViewAttached; the host-based calls have no
        // counterpart for it.
        dispatchViewEvent(json, view, activityIn(extra));
    }

    @Override
    public void onExpose(JSONObject json, View view, Object extra) {
        dispatchImpressionEvent(json, view, activityIn(extra));
    }

    @Override
    public void onLoad(JSONObject json, View view, Object extra) {
        dispatchClickEvent(json, view, activityIn(extra));
    }

    @Override
    public void onTouch(JSONObject json, View view, KeyEventData data, Object extra) {
        dispatchListenerEvent(json, view, data, activityIn(extra));
    }

    @Override
    public void onWebViewTouch(JSONObject json, WebView webView, KeyEventData data, Object extra) {
        // onWebViewTouch and processWebViewPayload both end in dispatchWebListenerEvent.
        dispatchWebListenerEvent(json, webView, data, activityIn(extra));
    }

    @Override
    public void onWebViewLoaded(JSONObject json, WebView webView, Object extra) {
        dispatchWebEvent(json, webView, activityIn(extra));
    }

    @Override
    public void onAction(JSONObject json, View view, TouchEvent touch, Object extra) {
        dispatchNativeEvent(json, view, touch, activityIn(extra));
    }

    @Override
    public void onDetached(JSONObject json, View view, Object extra) {
        dispatchCloseEvent(json, view, activityIn(extra));
    }

    static Activity activityIn(Object extra) {
        return extra instanceof Activity ? (Activity) extra : null;
    }

    // The argument at index as the given type; script numbers are converted to the number type asked for.
    public static <T> T getArg(List args, int index, Class<T> type) {
        // Only the upper bound is checked: a negative index falls through to List.get and throws
        // IndexOutOfBoundsException instead of the message built here.
        if (index >= args.size()) {
            throw new IllegalArgumentException(
                    StringFog.decrypt("", "") + index + StringFog.decrypt("", "") + type.getSimpleName());
        }
        Object value = args.get(index);
        // A null entry passes for any type and comes back null, so callers asking for object types
        // must still check it.
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        // Only the four wrapper classes convert, so asking for int.class or Short.class with a
        // number ends in the exception below. Converting truncates: 3.7 read as Integer gives 3,
        // and an Integer 5 read as Long gives 5L.
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == Integer.class) {
                return type.cast(number.intValue());
            } else if (type == Long.class) {
                return type.cast(number.longValue());
            } else if (type == Double.class) {
                return type.cast(number.doubleValue());
            } else if (type == Float.class) {
                return type.cast(number.floatValue());
            }
        }
        throw new IllegalArgumentException(StringFog.decrypt("", "") + index + StringFog.decrypt("", "")
                + value.getClass().getName() + StringFog.decrypt("", "") + type.getName());
    }

    public static <T> T getArgument(List args, int index, Class<T> type) {
        return getArg(args, index, type);
    }

    public static <T> T getAs(List args, int index, Class<T> type) {
        return getArg(args, index, type);
    }

    /**
     * Unlike getArg, a null entry answers false, and a number of another type is not converted.
     */
    public static boolean hasArgOfType(List args, int index, Class type) {
        return index < args.size() && type.isInstance(args.get(index));
    }

    // The arguments from index on, in a list of their own
    public static ArrayList argsFrom(int index, List args) {
        // Copies the tail so later edits don't write through to args. For [a, b, c] and index 1
        // the result is [b, c]; index 3 or more gives an empty list.
        return index < args.size() ? new ArrayList(args.subList(index, args.size())) : new ArrayList();
    }

    public static ArrayList getArgsFrom(int index, List args) {
        return argsFrom(index, args);
    }

    public static void log(String tag, String message, Throwable error, boolean force) {
        Log2.logError(tag, message, error, force);
    }

    public static void logError(String tag, String message, Throwable error, boolean force) {
        Log2.logError(tag, message, error, force);
    }

    public static void logException(String tag, String message, Throwable error, boolean force) {
        Log2.logError(tag, message, error, force);
    }

    /**
     * Always reports with the warning flag set to true, whatever warning is given, while
     * reportException passes the caller's flag through.
     */
    public static void logWarning(String tag, String message, Throwable error, boolean force, boolean warning, boolean verbose) {
        Log2.reportError(tag, message, error, force, true, verbose);
    }

    public static void reportException(String tag, String message, Throwable error, boolean force, boolean warning, boolean verbose) {
        Log2.reportError(tag, message, error, force, warning, verbose);
    }

    /**
     * Joins the three parts with single spaces; a null part shows as the text null.
     */
    public static void logFailure(String tag, String detail, String type, String url) {
        Log2.error(tag, detail + " " + type + " " + url);
    }

    public static String encode(byte[] bytes) {
        // NO_WRAP keeps the output on one line, with no line breaks.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String encodeBytes(byte[] bytes) {
        return encode(bytes);
    }

    public static byte[] decode(String text) throws AdException {
        try {
            // Malformed input raises IllegalArgumentException, which comes back as an AdException
            // holding only its message.
            return Base64.decode(text, Base64.NO_WRAP);
        } catch (IllegalArgumentException error) {
            throw new AdException(error.getMessage());
        }
    }

    // Outlined string pieces: each decodes a hidden string and appends it to the builder, some with a value after it.
    public static String decoded(String data, String key) {
        return StringFog.decrypt(data, key);
    }

    /**
     * The builder is changed in place: decoded text first, then value, with a null value appended
     * as the text null.
     */
    public static void append(String data, String key, StringBuilder builder, String value) {
        builder.append(decoded(data, key)).append(value);
    }

    public static void appendDecrypted(String data, String key, StringBuilder builder, String value) {
        append(data, key, builder, value);
    }

    public static void appendPart(String data, String key, StringBuilder builder, String value) {
        append(data, key, builder, value);
    }

    public static void appendValue(String data, String key, StringBuilder builder, String value) {
        append(data, key, builder, value);
    }

    public static String build(String data, String key, StringBuilder builder) {
        // Returns the whole builder content, not only the appended piece, and the builder keeps it
        // for later calls.
        return builder.append(decoded(data, key)).toString();
    }

    public static String buildMessage(String data, String key, StringBuilder builder) {
        return build(data, key, builder);
    }

    public static String buildString(String data, String key, StringBuilder builder) {
        return build(data, key, builder);
    }

    public static String format(String data, String key, StringBuilder builder) {
        return build(data, key, builder);
    }

    public static String appendDecryptedToString(String data, String key, StringBuilder builder) {
        return build(data, key, builder);
    }

    public static String joinKey(String data, String key, StringBuilder builder) {
        return build(data, key, builder);
    }

    public static String buildWith(String data, String key, StringBuilder builder, String value) {
        // For a builder holding a, decoded text X and value 1, the builder becomes aX1 and that
        // string is returned.
        append(data, key, builder, value);
        return builder.toString();
    }

    public static String buildStringWith(String data, String key, StringBuilder builder, String value) {
        return buildWith(data, key, builder, value);
    }

    public static String appendAndBuild(String data, String key, StringBuilder builder, String value) {
        return buildWith(data, key, builder, value);
    }

    public static String joinKey(String data, String key, StringBuilder builder, String value) {
        return buildWith(data, key, builder, value);
    }

    public static String joinPath(String data, String key, StringBuilder builder, String value) {
        return buildWith(data, key, builder, value);
    }
}
