/*
 * Every log call ends in print, which filters by level, adds the tag prefix and picks the
 * android.util.Log method for the level. The overloads differ only in the level they choose,
 * whether force is passed on, and how extra values are appended to the message text. logLevel and
 * debugEnabled are volatile statics, so a change made on one thread applies to the next call on
 * any thread.
 */
package ads.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;

// The SDK's log: writes to android.util.Log under the SDK's tag prefix when the log level lets a message through.
// A "force" flag prints a message whatever the level; the two-tag forms name the caller's tag twice (class and area).
public abstract class Log2 {
    public static final String TAG_PREFIX = StringFog.decrypt("", "");
    /**
     * The threshold starts at INFO; logLevel.shouldPrintLog(level) decides which levels pass
     * against it.
     */
    public static volatile ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    /**
     * When true, print skips the level check and writes every message.
     */
    public static volatile boolean debugEnabled;

    public static ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static String formatTag(String tag) {
        return TAG_PREFIX + tag;
    }

    public static void print(ISAdQualityLogLevel level, boolean force, String tag, String message, Throwable error) {
        // A message is written if force is set, if debug is on, or if the current level admits it.
        // With force and debugEnabled both false, the decision rests only on shouldPrintLog.
        if (!force && !debugEnabled && !logLevel.shouldPrintLog(level)) {
            return;
        }
        String fullTag = formatTag(tag);
        // ERROR, WARNING and INFO go to Log.e, Log.w and Log.i. Any other level, VERBOSE included,
        // falls through to Log.d.
        switch (level) {
            case ERROR:
                // String.valueOf turns a null message into the text "null", so Log never receives
                // a null message.
                Log.e(fullTag, String.valueOf(message), error);
                break;
            case WARNING:
                Log.w(fullTag, String.valueOf(message), error);
                break;
            case INFO:
                Log.i(fullTag, String.valueOf(message), error);
                break;
            default:
                Log.d(fullTag, String.valueOf(message), error);
                break;
        }
    }

    static String withExtra(String message, Object extra) {
        // extra is appended after one space only when it is non-null: ("failed", 42) gives "failed
        // 42", and ("failed", null) gives "failed".
        return extra == null ? message : message + " " + extra;
    }

    public static void log(String tag, String message) {
        print(ISAdQualityLogLevel.INFO, false, tag, message, null);
    }

    public static void log(boolean error, String tag, String message) {
        // error=true logs at ERROR and false logs at WARNING; neither is forced.
        print(error ? ISAdQualityLogLevel.ERROR : ISAdQualityLogLevel.WARNING, false, tag, message, null);
    }

    public static void error(String tag, String message) {
        print(ISAdQualityLogLevel.ERROR, false, tag, message, null);
    }

    public static void debug(String tag, String message) {
        // The debug forms write at VERBOSE, which print sends to Log.d.
        print(ISAdQualityLogLevel.VERBOSE, false, tag, message, null);
    }

    public static void info(String tag, String message) {
        print(ISAdQualityLogLevel.INFO, false, tag, message, null);
    }

    public static void logInfo(String tag, String message) {
        info(tag, message);
    }

    public static void logInfo(String tag, boolean force, String area, String message) {
        print(ISAdQualityLogLevel.INFO, force, tag, message, null);
    }

    public static void logDebug(String tag, String message) {
        debug(tag, message);
    }

    public static void logDebug(String tag, boolean force, String area, String message) {
        print(ISAdQualityLogLevel.VERBOSE, force, tag, message, null);
    }

    public static void logWarning(String tag, String message) {
        print(ISAdQualityLogLevel.WARNING, false, tag, message, null);
    }

    public static void warn(String tag, boolean force, String area, String message) {
        print(ISAdQualityLogLevel.WARNING, force, tag, message, null);
    }

    public static void logMessage(String tag, boolean force, String area, String message) {
        print(ISAdQualityLogLevel.INFO, force, tag, message, null);
    }

    public static void logMessage(String tag, String message) {
        info(tag, message);
    }

    public static void logError(String tag, String message, Throwable error, boolean force) {
        print(ISAdQualityLogLevel.ERROR, force, tag, message, error);
    }

    public static void logError(String tag, String area, String message, Throwable error, Object extra, boolean force) {
        print(ISAdQualityLogLevel.ERROR, force, tag, withExtra(message, extra), error);
    }

    public static void logException(String tag, String area, String message, Throwable error, Object extra, boolean force) {
        logError(tag, area, message, error, extra, force);
    }

    public static void report(String tag, String area, String message, Throwable error, Object extra, boolean force) {
        logError(tag, area, message, error, extra, force);
    }

    public static void reportError(String tag, String message, Throwable error, boolean force, boolean warning, boolean verbose) {
        // warning=true lowers the entry to WARNING, otherwise it is ERROR. The Throwable's stack
        // trace reaches Log at either level.
        print(warning ? ISAdQualityLogLevel.WARNING : ISAdQualityLogLevel.ERROR, force, tag, message, error);
    }

    public static void reportCrash(String tag, String area, String message, Throwable error, Object extra, Object extra2,
            boolean force, boolean warning, boolean verbose) {
        // Both extras are appended in order, each only if it is non-null: message "m" with extra 1
        // and extra2 null gives "m 1".
        print(ISAdQualityLogLevel.ERROR, force, tag, withExtra(withExtra(message, extra), extra2), error);
    }

    public static void trace(String tag, String area, String message, Object payload, boolean force) {
        // The payload becomes part of the message text rather than a Throwable, so a trace never
        // carries a stack trace.
        print(ISAdQualityLogLevel.VERBOSE, force, tag, withExtra(message, payload), null);
    }

    public static <T> T getTyped(java.util.List args, int index, Class<T> type) {
        return ErrorLogger.getArg(args, index, type);
    }

    public static void appendDecrypted(String data, String key, StringBuilder builder, String value) {
        // Appends the decoded text and then value to the caller's builder and returns nothing; the
        // caller keeps building on the same builder.
        builder.append(StringFog.decrypt(data, key)).append(value);
    }

    public static String toDecryptedString(String data, String key, StringBuilder builder) {
        // Returns the builder's whole contents, so anything appended earlier comes before the
        // decoded text.
        return builder.append(StringFog.decrypt(data, key)).toString();
    }
}
