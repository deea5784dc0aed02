package ads.bridge;

// What a web view event carries besides the web view and the activity, as a forwarding listener (ForwardingListener)
// passes it on: a web view bridge (WebViewBridge) hands it to its script as it is.
public interface EventPayload {
}
