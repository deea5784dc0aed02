package ads.bridge;

// Debug-level log lines of the event pipeline.
public abstract class DebugLog {
    public static void log(String tag, String message) {
        Log2.debug(tag, message);
    }

    public static void logPayload(String tag, String area, String message, Object payload, boolean force) {
        Log2.trace(tag, area, message, payload, force);
    }
}
