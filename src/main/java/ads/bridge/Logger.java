/*
 * A second set of log entry points with no logic of its own: each method forwards to a Log2
 * method. Level filtering, tag prefixing and the force flag behave exactly as Log2.print decides.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

// The log forms some classes use; each writes through Log2.
public abstract class Logger {
    public static void log(String tag, String message) {
        Log2.log(tag, message);
    }

    /**
     * Goes to Log2.logMessage, which writes at INFO like the two-argument log but honors force.
     */
    public static void log(String tag, boolean force, String area, String message) {
        Log2.logMessage(tag, force, area, message);
    }

    public static void log(String tag, String area, String message, Throwable error, Object extra, boolean force) {
        Log2.logError(tag, area, message, error, extra, force);
    }

    public static void info(String tag, String message) {
        Log2.info(tag, message);
    }

    public static void warn(String tag, String message) {
        Log2.logWarning(tag, message);
    }

    public static void error(String tag, String message) {
        Log2.error(tag, message);
    }

    /**
     * verbose maps to Log2.debug, which means VERBOSE level written with Log.d.
     */
    public static void verbose(String tag, String message) {
        Log2.debug(tag, message);
    }

    public static void logEvent(String tag, boolean force, String area, String message) {
        Log2.logInfo(tag, force, area, message);
    }

    /**
     * Calls print directly at INFO, which gives the same result as logEvent and the four-argument
     * log.
     */
    public static void logTagged(String tag, boolean force, String area, String message) {
        Log2.print(ISAdQualityLogLevel.INFO, force, tag, message, null);
    }

    public static void logError(String tag, String area, String message, Throwable error, Object extra, boolean force) {
        Log2.logError(tag, area, message, error, extra, force);
    }

    public static void logException(String tag, String area, String message, Throwable error, Object extra, boolean force) {
        Log2.logException(tag, area, message, error, extra, force);
    }

    /**
     * Like logError and logException, this ends in Log2.logError at ERROR, with extra appended to
     * the message.
     */
    public static void reportException(String tag, String area, String message, Throwable error, Object extra, boolean force) {
        Log2.report(tag, area, message, error, extra, force);
    }
}
