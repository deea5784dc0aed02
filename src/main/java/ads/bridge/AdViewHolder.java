package ads.bridge;

// The name two of the event tasks (KeyEventDispatchTask, WebViewCallbackTask) give the tracking event handler.
public interface AdViewHolder extends ScriptHandler {
}
