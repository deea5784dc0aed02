package ads.bridge;

// The client the SDK wraps around a tracked web view's own client, as the touch and key events of the web view carry it
// (WebViewBridgeHandler reads it back from the web view's WebViewRef).
public interface KeyEventData {
}
