package ads.bridge;

// The answer to one of the SDK's HTTP requests: its body, status code and message, how long it took, and what the
// request was made for (object), for the callback that handles it.
public final class HttpResult {
    public final String body;
    public final int code;
    public final String message;
    public final long latencyMillis;
    public Object object;

    public HttpResult(String body, int code, String message, long latencyMillis) {
        this.body = body;
        this.code = code;
        this.message = message;
        this.latencyMillis = latencyMillis;
    }

    public final boolean isSuccess() {
        return this.code >= 200 && this.code < 300;
    }
}
