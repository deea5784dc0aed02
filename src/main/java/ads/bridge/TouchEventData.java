package ads.bridge;

// The touch listener of a web view (TouchEvent) as a forwarding listener's touch event carries it.
public interface TouchEventData {
}
