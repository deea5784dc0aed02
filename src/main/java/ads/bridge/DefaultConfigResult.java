package ads.bridge;

import android.webkit.WebView;

import java.util.List;

// The tracker of one web view (WebViewTracker) that an activity tracker or a web view scanner makes. The scanner sets
// its options under names of its own; attach applies them (reporting page loads, the script and whether to inject it,
// the URL prefixes, and the handler of its events: the owner of the call context it is given) before it tracks the
// web view. Its events carry the activity the web view is in.
public final class DefaultConfigResult extends WebViewTracker {
    public boolean captureContent;
    public TaggedValue taggedValue;
    public boolean strictMode;
    public List filters;
    public CallContext callContext;

    public final void attach(WebView webView) {
        this.ready = this.captureContent;
        this.sender = this.taggedValue;
        this.attached = this.strictMode;
        this.items = this.filters;
        if (this.callContext != null && this.callContext.owner instanceof ScriptHandler) {
            this.current = (ScriptHandler) this.callContext.owner;
        }
        attachView(webView);
    }

    @Override
    public final Object createTracker(WebView webView) {
        return ViewFinder.findActivity(webView);
    }
}
