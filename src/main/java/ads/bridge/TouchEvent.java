package ads.bridge;

// The web view listener a web view tracker adds to each web view it tracks (WebViewBridgeHandler), as the touch
// events carry it.
public interface TouchEvent extends WebViewEventListener, TouchEventData {
}
