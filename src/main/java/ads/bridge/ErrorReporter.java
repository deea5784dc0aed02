package ads.bridge;

import android.util.Log;

// Reports a failure of a script or bridge call to the log, with its cause and any extra detail.
public abstract class ErrorReporter {
    // the android.util.Log priority failures are reported at
    public static final int LOG_LEVEL = Log.ERROR;

    public static void reportThrowable(String tag, String message, Throwable error, Object extra) {
        Log2.logError(tag, tag, message, error, extra, false);
    }
}
