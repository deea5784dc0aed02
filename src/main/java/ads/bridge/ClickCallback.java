package ads.bridge;

// What a view's clicks are reported to (ClickTracker) as the web bridge (WebBridge.setOnClickWrapper) takes it from a
// script.
public interface ClickCallback extends ClickTracker {
}
