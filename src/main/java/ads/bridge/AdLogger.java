package ads.bridge;

// The log of the web view scanner (WebViewScanner): the SDK's log (Log2).
public final class AdLogger {
    public static void log(String tag, String message) {
        Log2.log(tag, message);
    }
}
