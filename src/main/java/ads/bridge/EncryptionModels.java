package ads.bridge;

// The values of the SDK's encrypted requests.
public abstract class EncryptionModels {

    // An encrypted request body (payload, bytes) and the id the answer will be decrypted by (requestId)
    public static final class EncryptedPayload {
        public final Object payload;
        public final Object requestId;

        public EncryptedPayload(Object payload, Object requestId) {
            this.payload = payload;
            this.requestId = requestId;
        }
    }

    // A web view scanner's listener (WebViewScanner.scanListener): the script function that says which ad views to
    // scan (first) and the script it runs in (second)
    public static final class ScanListener extends common.Pair {
        public ScanListener(JsFunction function, ApiRequest request) {
            super(function, request);
        }
    }

    // What a failed send of the controller's events goes back to (ConfigFlagResetTask): the send's callback context,
    // held as a function context holds its own (links.ContextHolder)
    public static final class ContextHolder extends links.ContextHolder {
        public ContextHolder(Object context) {
            this.context = context;
        }
    }
}
